/*
 * Offers three preset comment tolls plus a free-text amount. On the confirm click it sends the
 * dynamic's id and the chosen amount to the presenter. Button labels are built from AMOUNTS and
 * the presenter's currency name, and a typed value takes priority over the radio selection.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * @Describe 评论收费：选一个积分数（或自己填），别人每评论一条付这么多积分给作者；0 为免费
 * <p>
 * arguments: "dynamic_detail_data" 动态
 */
public class DynamicCommentTollFragment extends TSFragment<DynamicCommentTollContract.Presenter> implements DynamicCommentTollContract.View {

    /**
     * Amounts for the three radio buttons in order. Index i both labels and resolves buttons[i],
     * so the array must stay as long as the button list.
     */
    private static final int[] AMOUNTS = {0, 5, 10};

    TextView mTvChooseTip;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    LinearLayout mLlCommentChooseMoneyItem;
    EditText mEtInput;
    TextView mBtTop;

    public static DynamicCommentTollFragment newInstance(Bundle bundle) {
        DynamicCommentTollFragment fragment = new DynamicCommentTollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_comment_toll;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_comment_toll_feed);
    }

    @Override
    protected void initView(View rootView) {
        String gold = mPresenter.getGoldName();
        RadioButton[] buttons = {mRbOne, mRbTwo, mRbThree};
        for (int i = 0; i < buttons.length; i++) {
            // A zero amount shows the free label; others are the number directly followed by the
            // currency name, e.g. 5 followed by the name with no space.
            buttons[i].setText(AMOUNTS[i] == 0 ? getString(R.string.comment_toll_free_feed) : AMOUNTS[i] + gold);
        }
        mTvChooseTip.setText(getString(R.string.comment_toll_tip_feed, gold));
        mBtTop.setOnClickListener(v -> {
            // The dynamic is read from the arguments at click time rather than kept on the
            // fragment.
            DynamicDetailBean dynamic = getArguments().getParcelable("dynamic_detail_data");
            int amount;
            try {
                amount = chosenAmount();
            } catch (NumberFormatException e) {
                // 输入的不是有效整数，不提交
                return;
            }
            mPresenter.setDynamicCommentToll(dynamic.getId(), amount);
        });
    }

    /**
     * 填了数就用填的，否则用选中的
     */
    private int chosenAmount() {
        String input = mEtInput.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            // parseInt throws NumberFormatException on non-numeric text or values beyond int range
            // such as "99999999999", and the click handler then sends nothing.
            return Integer.parseInt(input);
        }
        int checked = mRbDaysGroup.getCheckedRadioButtonId();
        // Any other checked id, including -1 when nothing is checked, falls back to AMOUNTS[0],
        // the free option.
        return checked == mRbTwo.getId() ? AMOUNTS[1] : checked == mRbThree.getId() ? AMOUNTS[2] : AMOUNTS[0];
    }

    @Override
    protected void initData() {
    }
}
