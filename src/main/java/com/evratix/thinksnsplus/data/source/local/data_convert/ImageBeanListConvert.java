package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.baseproject.base.ImageBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of {@link ImageBean} as a JSON array.
 */
public class ImageBeanListConvert extends BaseConvert<List<ImageBean>> {
    public ImageBeanListConvert() {
        super(new TypeToken<List<ImageBean>>() {
        }.getType());
    }
}
