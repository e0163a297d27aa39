package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.baseproject.base.ImageBean;

/**
 * One {@link ImageBean} (an avatar, a cover) as JSON.
 */
public class ImageBeanConvert extends BaseConvert<ImageBean> {
    public ImageBeanConvert() {
        super(ImageBean.class);
    }
}
