/*
 * Hands BaseConvert the WalletBean class as the one type this converter works with.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.WalletBean;

/**
 * A wallet as JSON.
 */
public class WalletBeanConvert extends BaseConvert<WalletBean> {
    public WalletBeanConvert() {
        super(WalletBean.class);
    }
}
