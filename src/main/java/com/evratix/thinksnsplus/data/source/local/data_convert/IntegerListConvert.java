package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * A list of ids as a JSON array.
 */
public class IntegerListConvert extends BaseConvert<List<Integer>> {
    public IntegerListConvert() {
        super(new TypeToken<List<Integer>>() {
        }.getType());
    }
}
