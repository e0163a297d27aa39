/*
 * Reads its rank kind from the arguments written by newInstance. It builds its presenter by hand
 * before the base list setup runs, and the base list fragment then drives paging through that
 * presenter. Rows are bound from mListDatas in server order. Each network outcome goes to the base
 * class first and only then to the parent.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @Describe 用户排行的一页：名次、头像、名字；点用户进个人中心。加载结果告诉所在的排行页
 */
public class UserRankListFragment extends TSListFragment<UserRankListContract.Presenter, UserInfoBean> implements UserRankListContract.View {
    private static final String BUNDLE_RANK_TYPE = "rank_type";

    public static UserRankListFragment newInstance(String key) {
        UserRankListFragment fragment = new UserRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RANK_TYPE, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getRankType() {
        // requireArguments throws when the fragment has no arguments. A page made by newInstance
        // always has the key, though the value under it may be null.
        return requireArguments().getString(BUNDLE_RANK_TYPE);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    /**
     * 没有 Dagger 组件：presenter 由保留下来的工厂造出（注入后它把自己交给本页）
     */
    @Override
    protected void initView(View rootView) {
        // The factory's get builds a presenter over this page, the application from the app
        // component and a new BaseDynamicRepository. Its return value is not kept here, and it is
        // called ahead of super.initView.
        UserRankListPresenter_Factory.create(() -> this, AppApplication.AppComponentHolder.getAppComponent()::Application,
                () -> new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())).get();
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_user_rank, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                // The rank is the row position plus one, so the first item the server returned
                // shows 1.
                holder.setText(R.id.tv_rank, String.valueOf(position + 1));
                holder.setText(R.id.tv_user_name, user.getName() == null ? "" : user.getName());
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_user_head));
                // The listener captures this row's user, so a rebound row opens the user it now
                // shows.
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(mActivity, user));
            }
        };
    }

    @Override
    public void onNetResponseSuccess(List<UserInfoBean> data, boolean isLoadMore) {
        // The base class updates the list first. After that the parent is told of success, with
        // null as the error.
        super.onNetResponseSuccess(data, isLoadMore);
        CircleRankListFragment.notifyLoaded(getParentFragment(), true, null);
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        // After the base class handles the error, the parent gets false together with the
        // throwable.
        super.onResponseError(throwable, isLoadMore);
        CircleRankListFragment.notifyLoaded(getParentFragment(), false, throwable);
    }
}
