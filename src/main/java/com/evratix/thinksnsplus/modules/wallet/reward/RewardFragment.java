/*
 * Lets the user reward one piece of content. The preset amounts come from the site's reward
 * config, and RechargeFragment's helpers bind them to three radio buttons and the input field. At
 * click time the same helpers read back the chosen amount in fen. The content kind and id from the
 * arguments then go to the presenter, which answers with rewardSuccess; that returns RESULT_OK and
 * closes the hosting activity.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeFragment;

import java.util.List;

/**
 * @Describe 打赏一条内容：选一个金额或自己填（元），钱从自己的钱包出
 */
public class RewardFragment extends TSFragment<RewardContract.Presenter> implements RewardContract.View {

    public static final String BUNDLE_REWARD_TYPE = "reward_type";
    public static final String BUNDLE_SOURCE_ID = "source_id";

    public LinearLayout mLlRechargeChooseMoneyItem;
    public RadioButton mRbOne;
    public RadioButton mRbTwo;
    public RadioButton mRbThree;
    public RadioGroup mRbDaysGroup;
    public TextView mTvChooseTip;
    public EditText mEtInput;
    public TextView mBtTop;
    public TextView mCustomMoney;

    /**
     * The same parsed list is handed to bindPresets and to chosenFen, so both read the preset
     * buttons against one ordering of amounts.
     */
    private List<Long> mOptions;

    /**
     * @param bundle 打赏什么：BUNDLE_REWARD_TYPE（RewardType）和 BUNDLE_SOURCE_ID
     */
    public static RewardFragment newInstance(Bundle bundle) {
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.reward);
    }

    @Override
    protected void initView(View rootView) {
        SystemConfigBean.SiteBean site = mPresenter.getSystemConfigBean().getSite();
        // A missing site or a missing reward section passes null to parseOptions instead of
        // dereferencing it.
        mOptions = RechargeFragment.parseOptions(site == null || site.getReward() == null ? null : site.getReward().getAmounts());
        RadioButton[] presets = {mRbOne, mRbTwo, mRbThree};
        RechargeFragment.bindPresets(mRbDaysGroup, presets, mOptions, mEtInput);
        mBtTop.setOnClickListener(v -> {
            // The amount is read when the button is pressed, so it reflects whichever preset or
            // typed value is current at that moment; zero or less stops here with an error.
            long amount = RechargeFragment.chosenFen(presets, mOptions, mEtInput);
            if (amount <= 0) {
                showSnackErrorMessage(getString(R.string.recharge_amount_empty));
                return;
            }
            // The arguments given to newInstance must carry both keys; getLong falls back to 0
            // when the source id is absent.
            mPresenter.reward((RewardType) getArguments().getSerializable(BUNDLE_REWARD_TYPE), getArguments().getLong(BUNDLE_SOURCE_ID), amount);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void rewardSuccess() {
        // The result is set before finish, so the screen that opened this one receives RESULT_OK.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
