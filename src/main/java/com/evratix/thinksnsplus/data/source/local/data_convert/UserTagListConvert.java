/*
 * Binds BaseConvert to a list of UserTagBean.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * A user's tags as a JSON array.
 */
public class UserTagListConvert extends BaseConvert<List<UserTagBean>> {
    public UserTagListConvert() {
        // An anonymous TypeToken subclass keeps the List<UserTagBean> element type, which no class
        // literal can express.
        super(new TypeToken<List<UserTagBean>>() {
        }.getType());
    }
}
