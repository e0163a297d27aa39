/*
 * Shows the wallet bill list, with a right-title popup that switches between all bills, income and
 * expenses. Choosing an option stores the type, relabels the right title and refreshes the list.
 * The presenter reads the stored type through getBillType. The adapter is built in money mode, so
 * amounts appear in yuan.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/**
 * @Describe 钱包账单：全部、收入或支出，右上角切换
 */
public class BillListFragment extends TSListFragment<BillContract.Presenter, RechargeSuccessBean> implements BillContract.View {

    /**
     * Null means all bills, 1 means income and -1 means expenses. It starts as null, which matches
     * the initial "all" right title.
     */
    private Integer mBillType;
    private ActionPopupWindow mTypePop;

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bill);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.bill_all);
    }

    @Override
    protected void setRightClick() {
        // Any popup left from an earlier tap is dismissed before the reference is replaced by a
        // new one.
        dismissPop(mTypePop);
        mTypePop = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.bill_all))
                .item2Str(getString(R.string.bill_income))
                .item3Str(getString(R.string.bill_expenses))
                .bottomStr(getString(R.string.cancel_frame))
                .item1ClickListener(() -> chooseType(null, R.string.bill_all))
                .item2ClickListener(() -> chooseType(1, R.string.bill_income))
                .item3ClickListener(() -> chooseType(-1, R.string.bill_expenses))
                .bottomClickListener(() -> mTypePop.hide())
                .build();
        mTypePop.show();
    }

    private void chooseType(Integer type, int name) {
        mTypePop.hide();
        mBillType = type;
        setRightText(getString(name));
        // Refreshing reloads the list, so the presenter requests data with the newly stored type.
        onRefresh(mRefreshlayout);
    }

    @Override
    public Integer getBillType() {
        return mBillType;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new BillListAdapter(getContext(), mListDatas, true);
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the view is destroyed, so it is not left showing over a
        // window that is going away.
        dismissPop(mTypePop);
        super.onDestroyView();
    }
}
