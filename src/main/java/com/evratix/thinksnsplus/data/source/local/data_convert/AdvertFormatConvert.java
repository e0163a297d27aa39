package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

/**
 * How an advert is shown, as JSON.
 */
public class AdvertFormatConvert extends BaseConvert<RealAdvertListBean.AdvertFormat> {
    public AdvertFormatConvert() {
        super(RealAdvertListBean.AdvertFormat.class);
    }
}
