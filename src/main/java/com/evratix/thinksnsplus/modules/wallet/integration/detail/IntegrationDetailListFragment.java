/*
 * Shows the paged points-detail list with the points rule text above it. The fragment injects its
 * own presenter in onCreate and reads the optional IntegrationConfigBean from its arguments in
 * initView. Paging is left to TSListFragment, which drives the presenter, and getBillType returns
 * null so all records are requested.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.modules.wallet.bill.BillListAdapter;

import javax.inject.Inject;

/**
 * @Describe 积分明细：收入和支出的积分记录，上面是积分规则
 */
public class IntegrationDetailListFragment extends TSListFragment<IntegrationDetailContract.Presenter, RechargeSuccessBean>
        implements IntegrationDetailContract.View {

    /**
     * Shows the rule from the passed config; it is hidden when there is no rule.
     */
    public TextView mTvRule;

    @Inject
    public IntegrationDetailPresenter mIntegrationDetailPresenter;

    /**
     * @param bundle 可带积分配置（IntegrationDetailActivity.BUNDLE_CONFIG），有规则时显示
     */
    public static IntegrationDetailListFragment newInstance(Bundle bundle) {
        IntegrationDetailListFragment fragment = new IntegrationDetailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before the title and the list need the presenter.
        loadData();
    }

    /**
     * 注入 presenter，之后才能取数据
     */
    public void loadData() {
        // Each call builds a new component with this fragment as the view and injects again.
        DaggerIntegrationDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new IntegrationDetailPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_detail;
    }

    @Override
    protected String setCenterTitle() {
        // The title combines the detail format with the presenter's gold name.
        return getString(R.string.integration_detail_format, mPresenter.getGoldName());
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // No arguments, or no config under the key, both give null.
        SystemConfigBean.IntegrationConfigBean config = getArguments() == null ? null
                : (SystemConfigBean.IntegrationConfigBean) getArguments().getSerializable(IntegrationDetailActivity.BUNDLE_CONFIG);
        // The rule shows only when a config exists and its rule is non-empty; otherwise the view
        // is removed from the layout.
        if (config != null && !TextUtils.isEmpty(config.getRule())) {
            mTvRule.setText(config.getRule());
        } else {
            mTvRule.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter works on mListDatas, the base class's list, so pages loaded by the base show
        // without copying.
        return new BillListAdapter(getContext(), mListDatas, false);
    }

    @Override
    public Integer getBillType() {
        // Null means all records, so income and spending both appear, as the contract states.
        return null;
    }
}
