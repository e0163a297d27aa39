/*
 * Withdrawal form. It shows the wallet balance, lets the user change the pay type through a popup
 * built by RechargeFragment, and checks amount, balance and account before calling the presenter.
 * The chosen type is kept in mType and the open popup in mTypePop. That popup is dismissed before
 * a new one opens and again when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeFragment;

/**
 * @Describe 提现：填金额（元，不超过余额）、提现方式和账户
 */
public class WithdrawalsFragment extends TSFragment<WithdrawalsContract.Presenter> implements WithdrawalsContract.View {

    public EditText mEtWithdrawInput;
    public CombinationButton mBtWithdrawStyle;
    public EditText mEtWithdrawAccountInput;
    public TextView mBtSure;
    public TextView mTvWithdrawDec;
    public TextView mCustomMoney;

    /**
     * Starts as PAY_ALIPAY to match the pay_alipay text set on the button in initView; only the
     * popup callback changes it.
     */
    private String mType = BillRepository.PAY_ALIPAY;
    private ActionPopupWindow mTypePop;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_withdrawals;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.withdraw);
    }

    @Override
    protected void initView(View rootView) {
        // The balance is stored in fen and shown in yuan, e.g. 1050 fen is 10.5 yuan.
        mTvWithdrawDec.setText(getString(R.string.withdraw_balance_format, ConvertUtils.fen2yuan(balance())));
        mBtWithdrawStyle.setRightText(getString(R.string.pay_alipay));
        mBtWithdrawStyle.setOnClickListener(v -> {
            dismissPop(mTypePop);
            // Dismissing first keeps at most one popup open at a time; the lambda itself only
            // stores the picked type in mType.
            mTypePop = RechargeFragment.showPayTypePop(mActivity, mBtWithdrawStyle, type -> mType = type);
        });
        mBtSure.setOnClickListener(v -> withdraw());
    }

    @Override
    protected void initData() {
    }

    private long balance() {
        WalletBean wallet = AppApplication.getmCurrentLoginAuth().getUser().getWallet();
        // A user with no wallet counts as having a zero balance, so any positive amount then fails
        // the balance check.
        return wallet == null ? 0 : wallet.getBalance();
    }

    private void withdraw() {
        // The typed yuan amount is converted to fen so it can be compared with balance(), which is
        // also in fen.
        long value = RechargeFragment.inputFen(mEtWithdrawInput);
        String account = mEtWithdrawAccountInput.getText().toString().trim();
        // The checks run in this order, so only the first failing one is shown.
        if (value <= 0) {
            showSnackErrorMessage(getString(R.string.recharge_amount_empty));
        } else if (value > balance()) {
            showSnackErrorMessage(getString(R.string.balance_not_enough));
        } else if (TextUtils.isEmpty(account)) {
            showSnackErrorMessage(getString(R.string.withdraw_account_empty));
        } else {
            mPresenter.withdraw(value, mType, account);
        }
    }

    @Override
    public void withdrawSuccess() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before super tears the view down, so it is not left showing after
        // its anchor is gone.
        dismissPop(mTypePop);
        super.onDestroyView();
    }
}
