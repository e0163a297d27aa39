package com.evratix.thinksnsplus.modules.shop.goods.home;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBFragment;

/**
 * @Describe 商城网页：extras "bundle_load_url" 商城页面地址，"goods_id" 商品 id
 */
public class GoodsHomeWebActivity extends TSActivity {
    public static final String BUNDLE_LOAD_URL = "bundle_load_url";
    public static final String GOODS_ID = "goods_id";

    @Override
    protected CustomWEBFragment getFragment() {
        Bundle extras = getIntent().getExtras();
        Bundle args = new Bundle();
        if (extras != null) {
            args.putString(CustomWEBFragment.BUNDLE_URL, extras.getString(BUNDLE_LOAD_URL));
            args.putString(CustomWEBFragment.BUNDLE_GOODS_ID, extras.getString(GOODS_ID));
        }
        return CustomWEBFragment.newInstance(args);
    }

    /**
     * 网页没有 presenter
     */
    @Override
    public void componentInject() {
    }
}
