/*
 * Shows the mall web page by passing the activity's intent extras, keyed by the two constants
 * below, unchanged into GoodsWebFragment, which the TSActivity shell hosts.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 商城网页：extras "bundle_load_url" 商城页面地址，"goods_id" 商品 id
 */
public class GoodsHomeWebActivity extends TSActivity {
    public static final String BUNDLE_LOAD_URL = "bundle_load_url";
    public static final String GOODS_ID = "goods_id";

    @Override
    protected GoodsWebFragment getFragment() {
        return GoodsWebFragment.Companion.newInstance(getIntent().getExtras());
    }

    /**
     * 网页没有 presenter
     */
    @Override
    public void componentInject() {
    }
}
