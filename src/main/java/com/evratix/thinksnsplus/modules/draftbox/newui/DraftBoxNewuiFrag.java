/*
 * Shows the saved drafts in a pull-to-refresh list. Every load goes through the refresh layout:
 * initView starts an automatic refresh, onRefresh asks the presenter for drafts, and draftListBack
 * fills the adapter or shows the empty text. Tapping a row opens SendDynamicNewuiAct to edit that
 * draft. Tapping its delete icon asks the presenter to delete it, and deleteSuccess triggers
 * another refresh so the list reloads.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.draftbox.adapter.DraftNewuiAdapter;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;

import java.util.List;

public class DraftBoxNewuiFrag extends TSFragment<DraftBoxNewuiContract.Presenter> implements DraftBoxNewuiContract.View, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DraftNewuiAdapter adapter;
    private AppCompatTextView noDataText;

    public static DraftBoxNewuiFrag newInstance(Bundle bundle) {
        DraftBoxNewuiFrag fra = new DraftBoxNewuiFrag();
        fra.setArguments(bundle);
        return fra;
    }


    /**
     * Reloads through autoRefresh, which fires onRefresh, rather than removing the row locally.
     */
    @Override
    public void deleteSuccess() {
        refreshLayout.autoRefresh();
    }

    /**
     * draftList must be non-null, since size() is called on it. A non-empty list replaces the
     * adapter's data. An empty one clears the current list in place and shows the no-data text.
     * Both paths stop the refresh spinner.
     */
    @Override
    public void draftListBack(List<DynamicDetailBean> draftList) {
        Log.e("tag_z", "draft size :" + draftList.size());
        refreshLayout.finishRefresh();
        if (!draftList.isEmpty()) {
            noDataText.setVisibility(View.GONE);
            adapter.setNewInstance(draftList);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refreshlayout);
        // Only pull-to-refresh is used; the whole draft list arrives in one callback, so load-more
        // stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        mToolbarCenter.setTextSize(16);

        recyclerView = rootView.findViewById(R.id.rv_draft);
        noDataText = rootView.findViewById(R.id.atv_no_data);
        adapter = new DraftNewuiAdapter();
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mActivity, SendDynamicNewuiAct.class);
                Bundle bundle = new Bundle();
                // The outer adapter field is named explicitly because the listener's parameter
                // shadows it.
                DynamicDetailBean draftDynamic = DraftBoxNewuiFrag.this.adapter.getItem(position);
                // dynamicNewType is 1 only when is_long equals 1; any other value, such as 0 or 2,
                // sends 0.
                if ((draftDynamic.getIs_long() == 1)) {
                    bundle.putInt("dynamicNewType", 1);

                } else {
                    bundle.putInt("dynamicNewType", 0);

                }
                bundle.putParcelable("fromDraftList", draftDynamic);
                // The draft itself travels as fromDraftList, alongside a fresh, empty
                // SendDynamicDataBean.
                bundle.putParcelable("send_dynamic_data", new SendDynamicDataBean());
                intent.putExtras(bundle);
                DraftBoxNewuiFrag.this.startActivity(intent);
            }
        });
        // Registering the delete icon is what makes the child-click listener below fire for it.
        adapter.addChildClickViewIds(R.id.aiv_delete_draft);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.aiv_delete_draft) {
                    mPresenter.deleteDraftById(DraftBoxNewuiFrag.this.adapter.getData().get(position).getId());

                }
            }
        });
        // The first load starts here, 500 ms after the views are set up, which is why initData
        // does nothing.
        refreshLayout.autoRefresh(500);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Hides the empty text while loading; draftListBack shows it again if the result is empty.
        noDataText.setVisibility(View.GONE);
        mPresenter.queryDraftList();

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.frag_draft_box_newui;
    }

    @Override
    public boolean showGradientPageBg() {
        return false;
    }

    @Override
    public String setCenterTitle() {
        return "本地草稿箱";
    }

    @Override
    public int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }
}
