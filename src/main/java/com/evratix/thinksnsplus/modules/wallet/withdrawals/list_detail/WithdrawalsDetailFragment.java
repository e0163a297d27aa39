/*
 * Lists the user's withdrawal records using TSListFragment and injects its own presenter in
 * onCreate. Each record is drawn with its amount, pay type and account, a friendly time and a
 * status label. It works standalone with its own toolbar, or inside a parent fragment, where the
 * toolbar is hidden and loading is lazy.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * @Describe 提现记录：金额、方式和账户、时间、审核状态
 */
public class WithdrawalsDetailFragment extends TSListFragment<WithdrawalsDetailConstract.Presenter, WithdrawalsListBean>
        implements WithdrawalsDetailConstract.View {

    /**
     * Filled by the inject call in onCreate.
     */
    @Inject
    public WithdrawalsDetailPresenter mWithdrawalsDetailPresenter;

    public static WithdrawalsDetailFragment newInstance() {
        return new WithdrawalsDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate and passes this fragment as the view through
        // WithdrawalsDetailPresenterModule.
        DaggerWithdrawalsDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new WithdrawalsDetailPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        // Embedded in another fragment, it shows no toolbar of its own; isLayzLoad is true in
        // exactly that case.
        return getParentFragment() == null;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.withdraw_records);
    }

    @Override
    protected boolean isLayzLoad() {
        return getParentFragment() != null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The labels are read once, when the adapter is built. cash.getStatus() indexes this
        // array, so status 1 shows the second label.
        String[] states = getResources().getStringArray(R.array.withdraw_status_wallet);
        return new CommonAdapter<WithdrawalsListBean>(getContext(), R.layout.item_wallet_income_detail, mListDatas) {
            @Override
            public void convert(ViewHolder holder, WithdrawalsListBean cash, int position) {
                // The amount is stored in fen and shown in yuan inside price_format_with_reduce.
                holder.setText(R.id.withdrawals_desc, getString(R.string.price_format_with_reduce, ConvertUtils.fen2yuan(cash.getValue())));
                holder.setText(R.id.withdrawals_account, getString(R.string.withdraw_account_format,
                        getString("wechat".equals(cash.getType()) ? R.string.pay_wechat : R.string.pay_alipay), cash.getAccount()));
                holder.setText(R.id.withdrawals_time, TimeUtils.getTimeFriendlyForDetail(cash.getCreated_at()));
                holder.setVisible(R.id.withdrawals_status_tip, View.VISIBLE);
                holder.setText(R.id.withdrawals_status_tip, states[cash.getStatus()]);
            }
        };
    }
}
