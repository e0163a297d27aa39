package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 按昵称找人：一页页从服务器取；关注或取消关注同粉丝列表
 */
public class SearchSomeOnePresenter extends FollowFansListPresenter implements SearchSomeOneContract.Presenter {
    private final SearchSomeOneContract.View mSearchView;

    @Inject
    public SearchSomeOnePresenter(SearchSomeOneContract.View rootView) {
        super(rootView);
        mSearchView = rootView;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(getUserInfoRepository().searchUsers(mSearchView.getKeyWord(), maxId)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onResponseError(new Exception(message), isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }
}
