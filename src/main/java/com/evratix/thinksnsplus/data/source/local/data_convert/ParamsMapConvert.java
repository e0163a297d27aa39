package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The parameters of a background request as a JSON object. Values come back as Gson reads JSON
 * (numbers as Double, objects as maps), not as the classes that were put in.
 */
public class ParamsMapConvert extends BaseConvert<HashMap<String, Object>> {
    public ParamsMapConvert() {
        super(new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }
}
