/*
 * Hosts the express-info screen. start packs the callers' arguments into a Bundle under the
 * fragment's own keys and launches the activity. getFragment passes those same extras to the
 * fragment unchanged. componentInject builds the Dagger component with the container fragment as
 * the contract view, which gives the activity its presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

import java.util.ArrayList;

public class ExpressInputActivity extends TSActivity<ExpressInputPresenter, ExpressInputFragment> {

    /**
     * mainOrderId and isBuyerRefund are stored as primitives, so the fragment reads 0 and false
     * when they are absent. Passing a null expressInfoBean opens the screen in add mode rather
     * than edit mode.
     */
    public static void start(Context context, ExpressInfoBean expressInfoBean, ArrayList<GoodsOrderBean> goodsOrder, long mainOrderId, boolean isBuyerRefund) {
        Intent intent = new Intent(context, ExpressInputActivity.class);
        Bundle b = new Bundle();
        b.putParcelable(ExpressInputFragment.BUNDLE_EXPRESS_INFO, expressInfoBean);
        b.putParcelableArrayList(ExpressInputFragment.BUNDLE_GOOD_ORDER, goodsOrder);
        b.putLong(ExpressInputFragment.BUNDLE_GOOD_MAIN_ORDER_ID, mainOrderId);
        b.putBoolean(ExpressInputFragment.BUNDLE_IS_BUYYER_REFUND, isBuyerRefund);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The container fragment becomes the presenter's view, so it has to exist by the time this
        // runs.
        DaggerExpressInputComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new ExpressInputPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ExpressInputFragment getFragment() {
        // Forwards the launch extras as the fragment's arguments, and the fragment reads them in
        // onCreate.
        return ExpressInputFragment.newInstance(getIntent().getExtras());
    }
}
