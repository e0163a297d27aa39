package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * The circles of a feed as a JSON array.
 */
public class CircleListBeanListConvert extends BaseConvert<List<CircleListBean>> {
    public CircleListBeanListConvert() {
        super(new TypeToken<List<CircleListBean>>() {
        }.getType());
    }
}
