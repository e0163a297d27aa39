package com.evratix.thinksnsplus.modules.rank.user;

import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 排行榜：没有排行数据来源时显示取不到
 */
public class UserRankFragment extends TSFragment<IBasePresenter> {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_rank;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_rank_title);
    }

    @Override
    protected void initView(View rootView) {
        EmptyView emptyView = rootView.findViewById(R.id.empty_view);
        emptyView.setErrorMessage(getString(R.string.user_rank_unavailable));
        emptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
    }

    @Override
    protected void initData() {
    }
}
