/*
 * Integration recharge screen where the user picks a preset amount or types yuan, picks Alipay or
 * WeChat, and taps confirm. initView builds the presets from the currency settings in the system
 * config. initData takes the integration config from the arguments or asks the presenter to fetch
 * it, and that config supplies the rule text and the min and max limits. recharge() validates the
 * amount in fen and hands it to the presenter, which calls rechargeSuccess to close the activity
 * with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeFragment;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 积分充值：选一个金额或自己填（元），选支付宝或微信，付了以后按比例得到积分
 */
public class IntegrationRechargeFragment extends TSFragment<IntegrationRechargeContract.Presenter> implements IntegrationRechargeContract.View {

    public TextView mTvMineIntegration;
    public TextView mTvRechargeRule;
    public TextView mTvToolbarCenter;
    public TextView mTvToolbarLeft;
    public TextView mTvToolbarRight;
    public Toolbar mToolbar;
    public SingleChooseView mChooseView;
    public LinearLayout mLlRechargeChooseMoneyItem;
    public LinearLayout mLlWxPay;
    public View vPaySpacing;
    public LinearLayout mLlAliPay;
    public TextView mCkWxPay;
    public TextView mCkAliPay;
    public EditText mEtInput;
    public Button mBtSure;

    /**
     * Preset amounts in fen, in the same order as the chooser's labels, so the chosen position
     * indexes straight into this list.
     */
    private final List<Long> mOptions = new ArrayList<>();
    /**
     * Null until a config arrives; while it is null, recharge() only checks that the amount is
     * positive.
     */
    private SystemConfigBean.IntegrationConfigBean mIntegrationConfig;

    public static IntegrationRechargeFragment newInstance(Bundle bundle) {
        IntegrationRechargeFragment fragment = new IntegrationRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_recharge;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Falls back to a ratio of 1 and no preset options when the system config has no currency
        // settings.
        SystemConfigBean.CurrencyConfigBean.SettingsBean settings = RechargeFragment.currencySettings(mPresenter.getSystemConfigBean());
        mTvToolbarCenter.setText(getString(R.string.integration_recharge_format, mPresenter.getGoldName()));
        mTvToolbarLeft.setOnClickListener(v -> onBackPressed());
        // The ratio is scaled by 100 and truncated for display, e.g. 0.5 shows 50 and 1 shows 100.
        mTvMineIntegration.setText(getString(R.string.integration_ratio_format, (long) (settings.getRechargeratio() * 100), mPresenter.getGoldName()));
        List<String> labels = new ArrayList<>();
        for (long fen : RechargeFragment.parseOptions(settings.getRechargeoptions())) {
            mOptions.add(fen);
            labels.add(getString(R.string.yuan_format, ConvertUtils.fen2yuan(fen)));
        }
        // With no parsed options the preset row is hidden and only the typed amount remains.
        mLlRechargeChooseMoneyItem.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        mChooseView.setData(labels);
        // Picking a preset clears the typed text, and focusing the input clears the preset, so at
        // most one source holds a value; -1 means nothing is chosen.
        mChooseView.setOnItemChooseChangeListener(position -> {
            if (position != -1) {
                mEtInput.setText("");
            }
        });
        mEtInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mChooseView.clearChoose();
            }
        });
        // Alipay starts selected; choosePayType then keeps exactly one of the two views selected.
        mCkAliPay.setSelected(true);
        mLlAliPay.setOnClickListener(v -> choosePayType(true));
        mLlWxPay.setOnClickListener(v -> choosePayType(false));
        mBtSure.setOnClickListener(v -> recharge());
    }

    @Override
    protected void initData() {
        // A config in the arguments is used at once; otherwise the presenter fetches one and calls
        // setIntegrationConfig on success.
        SystemConfigBean.IntegrationConfigBean config = getArguments() == null ? null
                : (SystemConfigBean.IntegrationConfigBean) getArguments().getSerializable(IntegrationRechargeActivity.BUNDLE_DATA);
        if (config != null) {
            setIntegrationConfig(config);
        } else {
            mPresenter.getIntegrationConfig();
        }
    }

    private void choosePayType(boolean alipay) {
        mCkAliPay.setSelected(alipay);
        mCkWxPay.setSelected(!alipay);
    }

    /**
     * 金额：选中的一项，否则填的元数；要大于 0，有限额时在限额内
     */
    private void recharge() {
        // A chosen preset wins over typed text, e.g. position 1 of [1000, 5000] gives 5000. With
        // nothing chosen, inputFen converts the typed yuan and gives 0 for empty or non-numeric
        // text.
        long amount = mChooseView.getChoosePosition() != -1 ? mOptions.get(mChooseView.getChoosePosition())
                : RechargeFragment.inputFen(mEtInput);
        if (amount <= 0) {
            showSnackErrorMessage(getString(R.string.recharge_amount_empty));
            return;
        }
        // The minimum is always checked, but the maximum only when it is positive, so 0 means no
        // cap; e.g. min 100 with max 0 rejects 50 and accepts 999999.
        if (mIntegrationConfig != null && (amount < mIntegrationConfig.getRecharge_min()
                || mIntegrationConfig.getRecharge_max() > 0 && amount > mIntegrationConfig.getRecharge_max())) {
            showSnackErrorMessage(getString(R.string.recharge_amount_limit_format,
                    ConvertUtils.fen2yuan(mIntegrationConfig.getRecharge_min()), ConvertUtils.fen2yuan(mIntegrationConfig.getRecharge_max())));
            return;
        }
        // The WeChat view's selected state decides; otherwise the order goes as Alipay.
        mPresenter.rechargeIntegration(mCkWxPay.isSelected() ? BillRepository.PAY_WECHAT : BillRepository.PAY_ALIPAY, amount);
    }

    @Override
    public void setIntegrationConfig(SystemConfigBean.IntegrationConfigBean integrationConfig) {
        mIntegrationConfig = integrationConfig;
        // An empty rule keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(integrationConfig.getRecharge_rule())) {
            mTvRechargeRule.setText(integrationConfig.getRecharge_rule());
        }
    }

    @Override
    public void rechargeSuccess() {
        // Returns RESULT_OK to the starting activity and closes this screen.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
