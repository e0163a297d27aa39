/*
 * Loads circle members page by page and sends post-permission changes. requestNetData turns the
 * list's load-more state into a page number, optionally filtered by the view's search text.
 * setPubPermission reads the view's changed members, keeps those whose can_pub equals the
 * requested value, and sends their ids in one request. No cache or local store is used, so every
 * load goes to the network.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 圈子成员按页取（可按名字搜），改过勾选的成员一起设置发帖权限
 */
public class AllowMembersPresenter extends AppBasePresenter<AllowMembersContract.View> implements AllowMembersContract.Presenter {

    @Inject
    BaseCircleRepository mCircleRepository;

    @Inject
    public AllowMembersPresenter(AllowMembersContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The first load is always page 1. On load more, the page comes from maxId by integer
        // division: with a page size of 20, a maxId of 40 or 45 both give 40/20+1 = 3.
        int page = isLoadMore ? maxId.intValue() / TSListFragment.DEFAULT_PAGE_SIZE + 1 : 1;
        String name = mRootView.getSearchContent();
        // An empty or null search box sends null rather than "", which lists all members. The
        // final true is passed through unchanged to the repository.
        requestListPage(mCircleRepository.getCircleFansList(mRootView.getCIrcleId(), page, TSListFragment.DEFAULT_PAGE_SIZE,
                TextUtils.isEmpty(name) ? null : name, true), mRootView, isLoadMore);
    }

    @Override
    public void setPubPermission(long circleId, int value) {
        List<String> userIds = new ArrayList<>();
        // Only members whose check state changed are sent, so untouched members keep their current
        // permission on the server.
        for (UserInfoBean member : mRootView.getChangedMembers()) {
            // Only members already flipped to the target value are kept. Granting and revoking
            // therefore take two calls, one with 1 and one with 0, and each call ignores the
            // members that belong to the other.
            if (member.getCan_pub() == value) {
                userIds.add(String.valueOf(member.getUser_id()));
            }
        }
        // With no matching members, no request is made and setPermissionSuccess is not called.
        if (userIds.isEmpty()) {
            return;
        }
        // Ids are sent as one comma-separated string; for example, users 3 and 7 give "3,7".
        addSubscrebe(mCircleRepository.setPubPermission(circleId, value, TextUtils.join(",", userIds))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.setPermissionSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base failure handling runs first, then the server message is shown
                        // to the user.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no cache: an empty (null) cache result is reported so the list goes on to the
        // network load.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Members are never stored locally; false reports that nothing was saved.
        return false;
    }

    /**
     * 页面显示与否不影响取数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
