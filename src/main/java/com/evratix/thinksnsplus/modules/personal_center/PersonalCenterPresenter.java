/*
 * Backs the personal page. requestUserInfo loads the viewed user from the server and hands the
 * result to PersonalCenterPresenter$4; the static access$ methods give code outside the instance
 * reach to the view, the user repository, the local user table and mUserId. Post pages come from
 * getUserDynamicList keyed by mUserId, and while that is still 0 a page request reloads the user
 * instead. Follow and block results redraw the header through changed, and sharing goes through
 * the injected SharePolicy with this presenter as its callback listener.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * @Describe 个人主页：从服务器取用户（PersonalCenterPresenter$4 接着取标签、显示头部、取第一页动态），
 * 动态一页页取；关注、拉黑、分享
 */
public class PersonalCenterPresenter extends AppBasePresenter<PersonalCenterContract.View> implements PersonalCenterContract.Presenter,
        OnShareCallbackListener {

    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    BaseCircleRepository mBaseCircleRepository;
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanGreenDao;
    @Inject
    CommentRepository mCommentRepository;
    @Inject
    BaseCircleRepository groupRepository;
    @Inject
    SharePolicy mSharePolicy;

    private long mUserId;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestUserInfo(boolean isRefresh) {
        UserInfoBean user = mRootView.getCurrentUser();
        // A null user, a null id and an id of 0 all count as no user: the whole page shows its
        // error state and no request is made.
        if (user == null || user.getUser_id() == null || user.getUser_id() == 0) {
            mRootView.loadAllError();
            return;
        }
        // The subscription is added through addSubscrebe like the other requests here, and the
        // isRefresh flag is handed to the subscriber.
        addSubscrebe(getUserInfoRepository().getUserInfoFromNet(user.getUser_id())
                .subscribe(new PersonalCenterPresenter$4(this, isRefresh)));
    }

    // ---- what PersonalCenterPresenter$4 and $4$1 (the user info and tags subscribers) reach

    /**
     * Keeps the user as the server has it now.
     */
    static void access$000(PersonalCenterPresenter presenter, UserInfoBean data, boolean isRefresh) {
        if (data.getUser_id() != null) {
            presenter.getUserInfoBeanGreenDaoImpl().insertOrReplace(data);
        }
    }

    static PersonalCenterContract.View access$100(PersonalCenterPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * The header is there: the page stops loading.
     */
    static void access$200(PersonalCenterPresenter presenter) {
        presenter.mRootView.hideLoading();
    }

    static PersonalCenterContract.View access$300(PersonalCenterPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * A refresh the user asked for is confirmed.
     */
    static void access$400(PersonalCenterPresenter presenter, boolean isRefresh) {
        // Only a refresh the user asked for shows the message; requestNetData passes false when it
        // has to fetch the user first.
        if (isRefresh) {
            presenter.mRootView.showSnackSuccessMessage(presenter.mContext.getString(R.string.personal_refreshed));
        }
    }

    /**
     * The user whose posts the next pages load.
     */
    static void access$500(PersonalCenterPresenter presenter, Long userId) {
        // Once this is set, requestNetData(maxId, isLoadMore) pages this user's posts instead of
        // fetching the user again.
        presenter.mUserId = userId;
    }

    static PersonalCenterContract.View access$600(PersonalCenterPresenter presenter) {
        return presenter.mRootView;
    }

    static PersonalCenterContract.View access$700(PersonalCenterPresenter presenter) {
        return presenter.mRootView;
    }

    static UserInfoRepository access$800(PersonalCenterPresenter presenter) {
        return presenter.getUserInfoRepository();
    }

    // ---- the posts

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, long userId) {
        // The id is stored first so that the two-argument overload can page on later without it.
        mUserId = userId;
        // getUserDynamicList(userId, maxId) fetches the page and requestListPage passes it to the
        // view together with isLoadMore.
        requestListPage(getUserInfoRepository().getUserDynamicList(userId, maxId), mRootView, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // mUserId stays 0 until a user has been loaded; then the user is fetched again with
        // isRefresh false and no page is requested now.
        if (mUserId == 0) {
            requestUserInfo(false);
            return;
        }
        requestNetData(maxId, isLoadMore, mUserId);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No posts are cached here: the cache step always gets an empty list.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Nothing is written locally, so this always reports false.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    // ---- the header's and the menu's actions

    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        // When handleTouristControl returns true, or the bean is null, no request is sent.
        if (handleTouristControl() || userInfoBean == null) {
            return;
        }
        addSubscrebe(changed(getUserInfoRepository().handleUserFollow(userInfoBean)));
    }

    @Override
    public void handleBlack(UserInfoBean userInfoBean) {
        if (handleTouristControl() || userInfoBean == null) {
            return;
        }
        addSubscrebe(changed(getUserInfoRepository().handleUserBlack(userInfoBean)));
    }

    /**
     * The header shows the changed user; a failure shows why. (No inner class here: the file's
     * accessors keep the names access$000 and on.)
     */
    private Subscription changed(Observable<UserInfoBean> change) {
        return change.subscribe(data -> mRootView.setHeaderInfo(data), this::showErrorTip);
    }

    @Override
    public void shareUser(UserInfoBean userInfoBean) {
        ShareContent content = new ShareContent();
        // The title is the share title string filled with the user's name; the content is the bio
        // as it stands.
        content.setTitle(mContext.getString(R.string.mine_my_code_share_title, userInfoBean.getName()));
        content.setContent(userInfoBean.getBio());
        // The link is the h5 user page built from the path h5/#/user? and the user id.
        content.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/user?", userInfoBean.getUser_id()));
        mSharePolicy.setShareContent(content);
        // This presenter is registered before the panel opens, so onSuccess, onError, onCancel and
        // onCustomCallBack below report the outcome.
        mSharePolicy.setOnShareCallbackListener(this);
        // The view is cast to Fragment; its activity hosts the share panel.
        mSharePolicy.showShare(((Fragment) mRootView).getActivity());
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share, Long resourceId) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        // A null throwable, or one without a message, falls back to the share_fail text.
        mRootView.showSnackErrorMessage(throwable == null || throwable.getMessage() == null
                ? mContext.getString(R.string.share_fail) : throwable.getMessage());
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Only WEIXIN and WEIXIN_CIRCLE are handled, each handed back to the policy with this
        // presenter as listener; any other custom share does nothing.
        if (share == Share.WEIXIN) {
            mSharePolicy.shareWechat(((Fragment) mRootView).getActivity(), this);
        } else if (share == Share.WEIXIN_CIRCLE) {
            mSharePolicy.shareMoment(((Fragment) mRootView).getActivity(), this);
        }
    }
}
