/*
 * Maps an IntegrationBean to and from a JSON TEXT column through BaseConvert's shared Gson.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

/**
 * A points balance as JSON.
 */
public class IntegrationBeanConvert extends BaseConvert<IntegrationBean> {
    public IntegrationBeanConvert() {
        super(IntegrationBean.class);
    }
}
