package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * The adverts of a space as a JSON array.
 */
public class RealAdvertListConvert extends BaseConvert<List<RealAdvertListBean>> {
    public RealAdvertListConvert() {
        super(new TypeToken<List<RealAdvertListBean>>() {
        }.getType());
    }
}
