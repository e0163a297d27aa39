/*
 * Wallet recharge screen, plus static helpers that the integration screens reuse. initView parses
 * the preset amounts in fen from the system config's currency settings and puts them on up to
 * three radio buttons, with a free yuan input as the alternative. The pay type comes from a popup
 * and is kept in mPayType. The top button reads the chosen amount, rejects 0 and asks the
 * presenter to recharge, which calls rechargeSuccess to close with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @Describe 钱包充值：选一个金额或自己填（元），选支付方式，付了以后余额增加
 */
public class RechargeFragment extends TSFragment<RechargeContract.Presenter> implements RechargeContract.View {

    public LinearLayout mLlRechargeChooseMoneyItem;
    public RadioButton mRbOne;
    public RadioButton mRbTwo;
    public RadioButton mRbThree;
    public RadioGroup mRbDaysGroup;
    public TextView mTvChooseTip;
    public EditText mEtInput;
    public CombinationButton mBtRechargeStyle;
    public TextView mBtTop;
    public TextView mCustomMoney;

    /**
     * Preset amounts in fen, index-aligned with mRbOne, mRbTwo and mRbThree.
     */
    private List<Long> mOptions;
    /**
     * Alipay by default, matching the button text set in initView; only the popup callback changes
     * it.
     */
    private String mPayType = BillRepository.PAY_ALIPAY;
    /**
     * The last popup shown, kept so it can be dismissed before a new one opens and when the view
     * is destroyed.
     */
    private ActionPopupWindow mPayStylePop;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.recharge);
    }

    @Override
    protected void initView(View rootView) {
        mOptions = parseOptions(currencySettings(mPresenter.getSystemConfigBean()).getRechargeoptions());
        // Binds the presets and the input so that choosing one clears the other.
        bindPresets(mRbDaysGroup, new RadioButton[]{mRbOne, mRbTwo, mRbThree}, mOptions, mEtInput);
        mBtRechargeStyle.setRightText(getString(R.string.pay_alipay));
        mBtRechargeStyle.setOnClickListener(v -> {
            // Dismissing first keeps repeated taps from leaving earlier popups open.
            dismissPop(mPayStylePop);
            mPayStylePop = showPayTypePop(mActivity, mBtRechargeStyle, payType -> mPayType = payType);
        });
        mBtTop.setOnClickListener(v -> {
            // A checked preset wins; otherwise the typed yuan are converted, and 0 means nothing
            // usable was entered.
            long amount = chosenFen(new RadioButton[]{mRbOne, mRbTwo, mRbThree}, mOptions, mEtInput);
            if (amount <= 0) {
                showSnackErrorMessage(getString(R.string.recharge_amount_empty));
                return;
            }
            mPresenter.recharge(mPayType, amount);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void rechargeSuccess() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away so the popup does not outlive it.
        dismissPop(mPayStylePop);
        super.onDestroyView();
    }

    /**
     * 选支付宝或微信：选中的显示在 button 上并交给 onChosen
     */
    public static ActionPopupWindow showPayTypePop(Activity activity, CombinationButton button, Action1<String> onChosen) {
        // The one-element array lets the click lambdas reach the popup built below; they run only
        // after a click, by which time pop[0] is set.
        ActionPopupWindow[] pop = new ActionPopupWindow[1];
        pop[0] = ActionPopupWindow.builder()
                .with(activity)
                .item1Str(activity.getString(R.string.pay_alipay))
                .item2Str(activity.getString(R.string.pay_wechat))
                .bottomStr(activity.getString(R.string.cancel_frame))
                .item1ClickListener(() -> {
                    // Each item updates the button text, reports its pay type and hides the popup;
                    // cancel only hides it.
                    button.setRightText(activity.getString(R.string.pay_alipay));
                    onChosen.call(BillRepository.PAY_ALIPAY);
                    pop[0].hide();
                })
                .item2ClickListener(() -> {
                    button.setRightText(activity.getString(R.string.pay_wechat));
                    onChosen.call(BillRepository.PAY_WECHAT);
                    pop[0].hide();
                })
                .bottomClickListener(() -> pop[0].hide())
                .build();
        pop[0].show();
        return pop[0];
    }

    /**
     * 积分比例和充值选项；服务器的配置还没到或没有这一项时，1 分钱 1 积分、没有选项
     */
    public static SystemConfigBean.CurrencyConfigBean.SettingsBean currencySettings(SystemConfigBean config) {
        // config must not be null. When both levels exist, the server's own settings object is
        // returned directly.
        if (config.getCurrency() != null && config.getCurrency().getSettings() != null) {
            return config.getCurrency().getSettings();
        }
        // The default sets only the ratio, 1; all other fields keep the bean's defaults.
        SystemConfigBean.CurrencyConfigBean.SettingsBean settings = new SystemConfigBean.CurrencyConfigBean.SettingsBean();
        settings.setRechargeratio(1);
        return settings;
    }

    /**
     * 逗号分开的金额（分），空的和不是数字的略过
     */
    public static List<Long> parseOptions(String options) {
        List<Long> amounts = new ArrayList<>();
        // Null input gives an empty list instead of throwing.
        if (options == null) {
            return amounts;
        }
        // For example, '1000, 5000,,abc' yields [1000, 5000]: spaces are trimmed, the empty piece
        // and 'abc' are skipped, and order and duplicates are kept.
        for (String option : options.split(",")) {
            try {
                amounts.add(Long.parseLong(option.trim()));
            } catch (NumberFormatException ignored) {
                // not an amount
            }
        }
        return amounts;
    }

    /**
     * 填的元数换成分；没填或不是数字时为 0
     */
    public static long inputFen(EditText input) {
        try {
            // Parsed as a float, so '12.5' is accepted; empty or non-numeric text throws and the
            // method returns 0.
            return ConvertUtils.yuan2fen(Float.parseFloat(input.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 前几个金额放到选项上（多的选项不显示）；选了一项就清空填的，填了就不选
     */
    public static void bindPresets(RadioGroup group, RadioButton[] buttons, List<Long> options, EditText input) {
        // Extra buttons are hidden and extra options ignored; e.g. two options leave mRbThree
        // hidden, and five options show only the first three.
        for (int i = 0; i < buttons.length; i++) {
            if (i < options.size()) {
                buttons[i].setText(group.getContext().getString(R.string.yuan_format, ConvertUtils.fen2yuan(options.get(i))));
            } else {
                buttons[i].setVisibility(View.GONE);
            }
        }
        // clearCheck reports -1, which is skipped here, so clearing a preset because the user is
        // typing does not wipe the text being typed.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId != -1) {
                input.setText("");
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text clears the check, so emptying the input after a preset
                // choice leaves that preset checked.
                if (s.length() > 0) {
                    group.clearCheck();
                }
            }
        });
    }

    /**
     * 选中的一项的金额，没选时为填的
     */
    public static long chosenFen(RadioButton[] buttons, List<Long> options, EditText input) {
        // Stops at the shorter of buttons and options, so a hidden button can never index past the
        // list.
        for (int i = 0; i < buttons.length && i < options.size(); i++) {
            if (buttons[i].isChecked()) {
                return options.get(i);
            }
        }
        // With no preset checked, returns the typed amount, or 0.
        return inputFen(input);
    }
}
