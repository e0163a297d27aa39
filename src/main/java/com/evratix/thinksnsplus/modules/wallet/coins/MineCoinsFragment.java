/*
 * Coins balance page with a toolbar, recharge and withdraw buttons, and two bill list tabs. Most
 * actions call mPresenter.checkIntegrationConfig with a numeric tag. Results come back through
 * integrationConfigCallBack, which maps the event number to a destination screen. Withdraw is the
 * exception: it opens a popup directly. coinsUnit, read from the presenter in initView, is used in
 * the title, the unit label and the rules button text. The balance text is set from
 * IntegrationBean.getSum() in updateBalance.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.evratix.thinksnsplus.widget.popwindow.CircleCoinsWithdrawPopWindwow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 我的积分
 *
 */
public class MineCoinsFragment extends TSViewPagerFragment<MineIntegrationContract.Presenter>
        implements MineIntegrationContract.View {
    /**
     * The first four bindings use ids from com.zycx.video.R. The rest use this module's R.
     */
    @BindView(com.zycx.video.R.id.tv_toolbar_center)
    public TextView mTvToolbarCenter;
    @BindView(com.zycx.video.R.id.tv_toolbar_left)
    public TextView mTvToolbarLeft;
    @BindView(com.zycx.video.R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(com.zycx.video.R.id.tv_toolbar_right)
    public TextView mTvToolbarRight;
    @BindView(R.id.tv_account_unit)
    public TextView mTvAccountUnit;
    @BindView(R.id.tv_mine_money)
    public TextView mTvMineMoney;
    @BindView(R.id.tv_recharge)
    public TextView mTvRecharge;
    @BindView(R.id.tv_withdraw)
    public TextView mTvWithdraw;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Rebuilt on every withdraw click and dismissed in onDestroyView.
     */
    private CircleCoinsWithdrawPopWindwow withdrawPop;

    public static MineCoinsFragment newInstance() {
        Bundle args = new Bundle();
        MineCoinsFragment fragment = new MineCoinsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until initView assigns it from mPresenter.getGoldName(). setRightTitle reads it,
     * and initView sets it before calling setRightTitle.
     */
    private String coinsUnit ;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_coins;
    }

    @Override
    public int setRightImg() {
        return R.mipmap.ico_titile_rules;
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // Tag 4 asks for the rules page. MineCoinsPresenter loads the task list when the config is
        // present. Otherwise the parent presenter handles it, and event 4 in
        // integrationConfigCallBack opens the rule page with null data.
        mPresenter.checkIntegrationConfig(4, true);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.integration_rule_format,coinsUnit);
    }

    private void applyStatusBarPadding() {
        if (setUseSatusbar()) {
            mToolbar.setBackgroundResource(android.R.color.transparent);
            // The cast requires the toolbar's parent to be a LinearLayout; otherwise a
            // ClassCastException is thrown. The top margin is pushed down by the status bar
            // height.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            linearParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity);
        }
    }

    private void showWithdrawPop() {
        // A new popup replaces the previous reference on each call. Only the latest one is
        // dismissed in onDestroyView.
        withdrawPop = CircleCoinsWithdrawPopWindwow.builder()
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .bindUrl("")
                .bindName("sample_user1")
                .backgroundAlpha(0.8f).build();
        withdrawPop.show();
    }

    /**
     * Any exception while building or starting the intent is caught, including a bundle that is
     * too large. The user then sees the data_too_large message instead of a crash.
     */
    private void startActivitySafely(Bundle mBundle, Class dest) {
        try {
            Intent intent = new Intent(mActivity, dest);
            intent.putExtras(mBundle);
            startActivity(intent);
        } catch (Exception e) {
            showSnackErrorMessage(getString(R.string.data_too_large));
        }
    }

    private void startRuleActivity() {
        CoinsObtainRuleActivity.start(mActivity,null);
    }

    /**
     * =============================== 以下为点击事件相关代码 ===============================
     */

    private  void onRightClick(View view) {
        setRightClick();
    }

    private  void onLeftClick(View view) {
        setLeftClick();
    }

    private  void onRechargeClick(Void o) {
        mPresenter.checkIntegrationConfig(1, true);
    }

    private  void onWithdrawClick(Void o) {
        showWithdrawPop();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The rules icon is drawn at the left of the right toolbar text. The padding sets the gap
        // between icon and text.
        mTvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(setRightImg(), 0, 0, 0);
        mTvToolbarRight .setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.spacing_small_3dp));

        mTvToolbarCenter.setTextColor(Color.BLACK);
        coinsUnit = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.my_integration_name,coinsUnit));
        mTvAccountUnit.setText(getString(R.string.current_integraiton_format,coinsUnit));
        mTvToolbarLeft.setCompoundDrawables(UIUtils.getCompoundDrawables(mActivity, R.mipmap.topbar_back), null, null, null);
        mTvToolbarRight.setOnClickListener(this::onRightClick);
        mTvToolbarRight.setText(setRightTitle());
        mTvToolbarRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvToolbarRight.setTextColor(getColor(R.color.important_for_content));
        mTvToolbarLeft.setOnClickListener(this::onLeftClick);

        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap opens one screen. bindToLifecycle ends the subscription with the fragment's
        // lifecycle.
        RxView.clicks(mTvRecharge).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle())
                .subscribe(this::onRechargeClick);
        RxView.clicks(mTvWithdraw).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle())
                .subscribe(this::onWithdrawClick);

        // Runs last so the toolbar is already bound when its background and margin are changed.
        applyStatusBarPadding();
    }


    /**
     * =============================== 以下为实现 MineIntegrationContract.View 接口要求重写的方法 ===============================
     */

    @Override
    public void updateBalance(IntegrationBean integration) {
        mTvMineMoney.setText(String.valueOf(integration.getSum()));
    }

    @Override
    public void integrationConfigCallBack(@NotNull SystemConfigBean.IntegrationConfigBean integrationConfig, int event) {
        Bundle mBundle = new Bundle();
        // Event numbers map to screens. 0 opens details with the config under "config". 1 opens
        // recharge and 2 opens withdrawals, both with the config under "data". 3 does nothing. 4
        // opens rules. Any other number is only logged.
        switch (event) {
            case 0:
                mBundle.putSerializable("config", integrationConfig);
                startActivitySafely(mBundle, IntegrationDetailActivity.class);
                break;
            case 1:
                mBundle.putSerializable("data", integrationConfig);
                startActivitySafely(mBundle, IntegrationRechargeActivity.class);
                break;
            case 2:
                mBundle.putSerializable("data", integrationConfig);
                startActivitySafely(mBundle, IntegrationWithdrawalsActivity.class);
                break;
            // Event 3 is the tag checkTipPop sends. It is accepted here and produces no action.
            case 3:

                break;
            case 4:
                startRuleActivity();
                break;
            default:
                LogUtils.w(" tag : " + event + " not support !");
                break;
        }
    }

    /**
     * Both loading methods cast the refresh icon's drawable to AnimationDrawable. Any other
     * drawable type throws a ClassCastException.
     */
    @Override
    public void showLeftTopLoading() {
        // 显示刷新 loading
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    public void hideLeftTopLoading() {
        // 隐藏刷新 loading
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    @Override
    public void handleLoading(boolean isShow) {
        // 处理网络刷新 loading
        if (isShow) {
            showLeftTopLoading();
        } else {
            hideLeftTopLoading();
        }
    }

    @Override
    public void initViewPager(View rootView) {
        super.initViewPager(rootView);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setIndicatorMatchWidth(true);
        mTsvToolbar.setIndicatorMode(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tip check runs only when the presenter says it is needed and a view exists. Posting
        // defers it until after the current view work.
        if (mPresenter.checkIsNeedTipPop() && getView() != null){
            getView().post(this::checkTipPop);
        }
    }

    private void checkTipPop() {
        mPresenter.checkIntegrationConfig(3,false);
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the view is torn down, so it does not outlive its window.
        dismissPop(withdrawPop);
        super.onDestroyView();
    }

    /**
     * TSViewPagerFragment
     */

    @Override
    public List<Fragment> initFragments() {
        // Titles pair with these fragments by position. The first title, built from the gold name,
        // labels the type 1 list, and the first reward_array entry labels the type -1 list.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MineCoinsBilllistFragment.newInstance(1));
        fragmentList.add(MineCoinsBilllistFragment.newInstance(-1));
        return fragmentList;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.erarn_gold_fromat, SystemRepository.getGoldName(getContext().getApplicationContext())));
        titles.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.reward_array)));
        return titles;
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is refreshed every time the page resumes, not only on first display.
        mPresenter.updateUserInfo();
    }
}
