/*
 * Drives the detail page of one feed post and its comment list. getDetailAll loads the post, its
 * comments, likers and rewards together and hands them to the view, with failures sorted by
 * DetailSubscriber into a purchase prompt, a deleted post or a load error. Likes, collections and
 * post deletion change the local cache at once and are queued as background requests, while
 * comments, comment deletion, comment likes, rewards and purchases call the server directly. New
 * comments are shown before the server answers and their image paths kept in mCommentImages until
 * a send succeeds, so a failed comment can be resent. The presenter is also the share sheet's
 * callback, routing its rows to the view.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticeListFragment;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.google.gson.Gson;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 动态详情：动态、评论、点赞的人和打赏从服务器取；点赞、收藏、关注在后台发送；
 * 评论、删除评论、打赏、购买直接请求服务器
 */
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter,
        OnShareCallbackListener {

    @Inject
    BaseCircleRepository mBaseTopicRepository;
    @Inject
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    @Inject
    BaseRewardRepository mRewardRepository;
    @Inject
    SharePolicy mSharePolicy;
    @Inject
    CommentRepository mCommentRepository;
    @Inject
    UpLoadRepository mUpLoadRepository;

    /**
     * Set after a like, a sent comment or a deleted comment, and by setNeedDynamicListRefresh.
     */
    private boolean mNeedDynamicListRefresh;
    /**
     * Becomes true after the first successful getDetailAll that carried an official notice id, so
     * later loads send none.
     */
    private boolean mOfficialNoticeRead;
    /**
     * Keys are compared by identity, so two comment objects with equal fields still keep separate
     * image paths; an entry lives from sendCommentV2 until that comment is sent successfully.
     */
    private final Map<DynamicCommentBean, String> mCommentImages = new IdentityHashMap<>();

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        // Turned on because deleteDynamic receives its work through an event bus subscription.
        return true;
    }

    @Override
    public void getCurrentDynamicDetail(long feedId, int top) {
        // Reloads only the post, without comments, likers or rewards; errors go through
        // DetailSubscriber.
        addSubscrebe(mBaseDynamicRepository.getDynamicDetailBeanV2(feedId)
                .subscribe(new DetailSubscriber<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        mRootView.initDynamicDetial(data);
                    }
                }));
    }

    @Override
    public void getDetailAll(Long feedId, Long maxId, String userId, int top) {
        // the official notice that opened the page goes with the first load only, which reads it
        long notice = mOfficialNoticeRead ? 0 : mRootView.getArgumentsBundle().getLong("KEY_OFFICIAL_NOTICE_ID");
        // zip emits once all four requests succeed, and any one failing sends the whole load to
        // DetailSubscriber; a notice of 0, as when the bundle lacks the key, is sent as null.
        addSubscrebe(Observable.zip(mBaseDynamicRepository.getDynamicDetailBeanV2(feedId, notice > 0 ? notice : null),
                mBaseDynamicRepository.getDynamicComments(feedId, null, null),
                mBaseDynamicRepository.getDynamicDigListV2(feedId),
                mRewardRepository.getDynamicRewardList(feedId),
                (dynamic, comments, digs, rewards) -> {
                    dynamic.setComments(comments);
                    dynamic.setDigUserInfoList(digs);
                    // The reward list goes to the view from inside the combiner, since only the
                    // post itself is emitted.
                    mRootView.setRewardListBeans(rewards);
                    return dynamic;
                })
                .subscribe(new DetailSubscriber<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        mRootView.getCurrentDynamic().setComments(data.getComments());
                        mRootView.updateDynamic(data);
                        mRootView.allDataReady();
                        // The flag is set only here, so if the first load fails the same notice id
                        // is sent again on the next try.
                        if (notice > 0) {
                            mOfficialNoticeRead = true;
                            EventBus.getDefault().post(OfficialNoticeListFragment.createArguments(notice), "event_update_official_notice_read_state");
                        }
                    }
                }));
    }

    @Override
    public void allDataReady() {
        List<DynamicCommentBean> hot = new ArrayList<>();
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // The hot-comment list has one item or none.
        if (dynamic.getHot_comment() != null) {
            hot.add(dynamic.getHot_comment());
        }
        mRootView.initHotdynamicData(hot);
        // The current post is written to the local cache, which checkCurrentDynamicIsDeleted later
        // reads to see whether it was removed.
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamic);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // With no post yet, only its detail is fetched, by the bundle's source_id.
        if (dynamic == null) {
            getCurrentDynamicDetail(mRootView.getArgumentsBundle().getLong("source_id"), 0);
            return;
        }
        // A refresh before the likers or comments are loaded hands the post back to the view
        // instead of fetching comments.
        if (!isLoadMore && (dynamic.getDigUserInfoList() == null || dynamic.getComments() == null)) {
            mRootView.initDynamicDetial(dynamic);
            return;
        }
        // maxId is used as the cursor only when loading more; a refresh sends none.
        addSubscrebe(mBaseDynamicRepository.getDynamicComments(dynamic.getId(), null, isLoadMore ? maxId : null)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Nothing is cached, so the view always gets an empty list here and insertOrUpdateData
        // stores nothing.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void handleLike(boolean isLiked, Long feedId, DynamicDetailBean dynamicBean) {
        // When handleTouristControl returns true, or there is no id, nothing changes.
        if (handleTouristControl() || feedId == null) {
            return;
        }
        dynamicBean.setHas_digg(isLiked);
        // The count is clamped at zero: unliking at 0 gives max(0, -1) = 0.
        dynamicBean.setFeed_digg_count(Math.max(0, dynamicBean.getFeed_digg_count() + (isLiked ? 1 : -1)));
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicBean);
        mRootView.setLike(isLiked, dynamicBean.getFeed_digg_count());
        // Liking queues a PUT and unliking a DELETE on the same path, for example PUT
        // api/v2/feeds/7/like for post 7.
        sendBackgroundTask(isLiked, "api/v2/feeds/%d/like", feedId);
        mNeedDynamicListRefresh = true;
    }

    @Override
    public void handleCollect(DynamicDetailBean dynamicBean) {
        if (handleTouristControl() || dynamicBean.getId() == null) {
            return;
        }
        // The flag is flipped first, so the view and the queued request both use the new state:
        // true queues PUT, false queues DELETE.
        dynamicBean.setHas_collect(!dynamicBean.isHas_collect());
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicBean);
        mRootView.setCollect(dynamicBean.isHas_collect());
        sendBackgroundTask(dynamicBean.isHas_collect(), "api/v2/feeds/%d/collections", dynamicBean.getId());
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        if (handleTouristControl() || userInfoBean == null) {
            return;
        }
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.upDateFollowFansState(data);
                    }
                }));
    }

    @Override
    public void cancelOrFollowCircle(Long circleId, boolean isFollowed) {
        // No subscription is made here; the request is left to the repository.
        mBaseTopicRepository.handleCircleFollowState(circleId, isFollowed);
    }

    @Override
    public void sendCommentV2(long targetId, UserInfoBean replyUser, long sourceId, String content, String imageUrl) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        DynamicCommentBean comment = new DynamicCommentBean();
        comment.setComment_content(content);
        comment.setUser_id(AppApplication.getMyUserIdWithdefault());
        comment.setCommentUserNoDB(AppApplication.getmCurrentLoginAuth().getUser());
        comment.setReplyUser(replyUser);
        comment.setPid(targetId);
        // The comment starts as sending and has no comment_id until the server answers.
        comment.setState(DynamicCommentBean.SEND_ING);
        // targetId 0 means a top-level comment, placed first; otherwise the comment is appended to
        // the replies of each loaded comment whose comment_id equals targetId.
        if (targetId == 0) {
            mRootView.getListDatas().add(0, comment);
        } else {
            for (DynamicCommentBean parent : mRootView.getListDatas()) {
                if (parent.getComment_id() != null && parent.getComment_id() == targetId) {
                    if (parent.getReplys() == null) {
                        parent.setReplys(new ArrayList<>());
                    }
                    parent.getReplys().add(comment);
                }
            }
        }
        // The count rises at once, before the server answers.
        dynamic.setFeed_comment_count(dynamic.getFeed_comment_count() + 1);
        mRootView.refreshData();
        mRootView.updateCommentCountAndDig();
        // The image path is stored so reSendComment can upload it again if this send fails.
        mCommentImages.put(comment, imageUrl);
        send(comment, dynamic.getId(), imageUrl);
    }

    /**
     * 评论带的图片（本地文件）先上传，评论带上传后的文件
     */
    private void send(DynamicCommentBean comment, long feedId, String imageUrl) {
        // Only a reply carries the replied user's id; a plain comment sends null.
        Long replyUser = comment.getReplyUser() == null ? null : comment.getReplyUser().getUser_id();
        // Without an image a single null flows on; with one, the local file is compressed,
        // uploaded to the "public" store without progress, and its result id, such as 42, becomes
        // the string "42".
        Observable<String> image = imageUrl == null ? Observable.<String>just(null)
                : mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, imageUrl, "public", false, null)
                .map(result -> String.valueOf(result.getId()));
        // The comment is sent only after the upload finishes, and a failed upload fails the send
        // the same way a server error does.
        addSubscrebe(image.flatMap(file -> mBaseDynamicRepository.sendDynamicComment(feedId, comment.getComment_content(),
                comment.getPid(), replyUser, file))
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // The same comment object shown in the list is updated in place, so
                        // refreshData shows its id, server image and sent state.
                        comment.setComment_id(data.getComment_id());
                        comment.setImage(data.getImage());
                        comment.setState(DynamicCommentBean.SEND_SUCCESS);
                        // Only a successful send drops the image path; after a failure it stays
                        // for reSendComment.
                        mCommentImages.remove(comment);
                        mRootView.refreshData();
                        mNeedDynamicListRefresh = true;
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        comment.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView.refreshData();
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        comment.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView.refreshData();
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void reSendComment(DynamicCommentBean comment, long feedId) {
        // The image path is read from mCommentImages, so a resend uploads the image again; a
        // comment with no entry sends none.
        comment.setState(DynamicCommentBean.SEND_ING);
        mRootView.refreshData();
        send(comment, feedId, mCommentImages.get(comment));
    }

    @Override
    public void deleteCommentV2(Long commentId, int pos, int subPos) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        List<DynamicCommentBean> list = mRootView.getListDatas();
        // An index outside the list returns without touching the count or the server.
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        DynamicCommentBean parent = list.get(pos);
        // A subPos below 0 removes the top-level comment and counts its replies too: with 3
        // replies the post's count drops by 4, never below 0; otherwise only one reply goes.
        int removed = 1;
        if (subPos < 0) {
            list.remove(pos);
            removed += parent.getReplys() == null ? 0 : parent.getReplys().size();
        } else {
            parent.getReplys().remove(subPos);
        }
        dynamic.setFeed_comment_count(Math.max(0, dynamic.getFeed_comment_count() - removed));
        mRootView.refreshData();
        mRootView.updateCommentCountAndDig();
        // The local list changes first; a comment that never got a server id, such as one still
        // sending, stops here.
        if (commentId == null) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.deleteDynamicComment(dynamic.getId(), commentId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mNeedDynamicListRefresh = true;
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        // On failure the list is reloaded, since the comment was already removed
                        // locally.
                        mRootView.reloadCommentList();
                    }
                }));
    }

    @Override
    public void zanComment(DynamicCommentBean comment, int pos, int subPosition) {
        if (handleTouristControl() || comment.getComment_id() == null) {
            return;
        }
        // isZan is the new state; the repository gets the current one, !isZan, and the view is
        // told only after the server answers.
        boolean isZan = !comment.isHas_like();
        // subscribeOn and observeOn are set here, so the result is handled on the main thread.
        addSubscrebe(mBaseTopicRepository.handleCommentZanState(!isZan, String.valueOf(comment.getComment_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.zanSuccess(comment, isZan, pos, subPosition);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void rewardDynamic(Long feedId, long giftId, String icon, String name, int price, int count) {
        reward(mRewardRepository.rewardDynamic(feedId, giftId, count), feedId);
    }

    @Override
    public void rewardCircle(Long circleId, long giftId, String icon, String name, int price, int count) {
        // Both reward kinds share reward(); a circle reward then refreshes the rewards of the post
        // on screen.
        reward(mRewardRepository.rewardCircle(circleId, giftId, count), mRootView.getCurrentDynamic().getId());
    }

    /**
     * On success the reward list and the post's reward summary are reloaded by updateRewardData.
     */
    private void reward(Observable<Object> call, Long feedId) {
        addSubscrebe(call.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.reward_success_feed));
                updateRewardData(feedId);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    public void updateRewardData(Long feedId) {
        // Both the post and its reward list are refetched; the list goes to the view inside the
        // combiner and only the reward field is copied onto the view's post.
        addSubscrebe(Observable.zip(mBaseDynamicRepository.getDynamicDetailBeanV2(feedId), mRewardRepository.getDynamicRewardList(feedId),
                (dynamic, rewards) -> {
                    mRootView.setRewardListBeans(rewards);
                    return dynamic;
                })
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        mRootView.getCurrentDynamic().setReward(data.getReward());
                        mRootView.updateReward();
                    }
                }));
    }

    /**
     * 设置里没有支付密码，购买时不要求输入
     */
    @Override
    public boolean usePayPassword() {
        return false;
    }

    @Override
    public void payNote(int position, int note, long amount, boolean isImage, String psd) {
        if (handleTouristControl()) {
            return;
        }
        // The note is widened to long for the repository; on success getCurrentDynamicDetail is
        // called with the same note.
        addSubscrebe(mBaseDynamicRepository.payNote((long) note)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.buy_success_feed));
                        getCurrentDynamicDetail(note, 0);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void canclePay() {
    }

    @Override
    public void shareDynamic(DynamicDetailBean dynamicBean, List<UmengSharePolicyImpl.ShareBean> items) {
        // A null post opens no sheet.
        if (dynamicBean == null) {
            return;
        }
        ShareContent content = new ShareContent();
        content.setTitle(dynamicBean.getTitle());
        content.setContent(dynamicBean.getFriendlyContent());
        mSharePolicy.setShareContent(content);
        // This presenter is registered as the callback, so the sheet's rows arrive at onStart,
        // onCustomCallBack and the result methods below.
        mSharePolicy.setOnShareCallbackListener(this);
        // The view must be an androidx Fragment, or this cast throws ClassCastException.
        mSharePolicy.showShare(((androidx.fragment.app.Fragment) mRootView).getActivity(), items, true);
    }

    /**
     * The sheet's own rows (delete, mute, adopt, report, blacklist) start here; a share to WeChat starts here too and
     * goes on to its result
     */
    @Override
    public void onStart(Share share) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        switch (share) {
            case DELETE:
                mRootView.showDeleteTipPopupWindow(dynamic);
                break;
            case MUTE:
                mRootView.handleUserMute(dynamic.getUserInfoBean());
                break;
            case ADOPT:
                mRootView.initAdoptQAPopWindwow();
                break;
            case REPORT:
                ReportActivity.startReportActivity(((androidx.fragment.app.Fragment) mRootView).getActivity(),
                        new ReportResourceBean(dynamic.getUserInfoBean(), String.valueOf(dynamic.getId()), dynamic.getTitle(), "",
                                dynamic.getFriendlyContent(), ReportType.DYNAMIC));
                break;
            case BLACKLIST:
                // handleUserBlack is called for the post's author; success shows the
                // add-to-blacklist message and failure the server's message.
                addSubscrebe(getUserInfoRepository().handleUserBlack(dynamic.getUserInfoBean())
                        .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                            @Override
                            protected void onSuccess(UserInfoBean data) {
                                mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                mRootView.showSnackErrorMessage(message);
                            }
                        }));
                break;
            default:
        }
    }

    @Override
    public void onSuccess(Share share, Long resourceId) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess_feed));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        // The throwable's message is shown as is and may be null.
        mRootView.showSnackErrorMessage(throwable.getMessage());
    }

    @Override
    public void onCancel(Share share) {
    }

    @Override
    public void onCustomCallBack(Share share) {
        // WEIXIN and WEIXIN_CIRCLE are handed back to the share policy for the actual share, with
        // this presenter again as callback.
        switch (share) {
            case WEIXIN:
                mSharePolicy.shareWechat(((androidx.fragment.app.Fragment) mRootView).getActivity(), this);
                break;
            case WEIXIN_CIRCLE:
                mSharePolicy.shareMoment(((androidx.fragment.app.Fragment) mRootView).getActivity(), this);
                break;
            default:
        }
    }

    @Override
    public void adoptQAAnswer() {
        // No request is made; the view is told at once.
        mRootView.adoptSuccess();
    }

    @Override
    public void setNeedDynamicListRefresh(boolean needRefresh) {
        mNeedDynamicListRefresh = needRefresh;
    }

    /**
     * 删除动态：详情页发出事件后从服务器删除
     */
    @Subscriber(tag = "dynamic_list_delete_update")
    public void deleteDynamic(DynamicDetailBean dynamic) {
        // A null post or id is ignored; otherwise the local copy is removed and a background
        // DELETE on api/v2/feeds/{id} is queued.
        if (dynamic != null && dynamic.getId() != null) {
            mDynamicDetailBeanV2GreenDao.deleteSingleCache(dynamic.getId());
            BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
            task.setMethodType(BackgroundTaskRequestMethodConfig.DELETE_V2);
            task.setPath(String.format(Locale.US, "api/v2/feeds/%d", dynamic.getId()));
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
        }
    }

    /**
     * 本地删掉的动态（别的页面删的）需要重新取
     */
    @Override
    public boolean checkCurrentDynamicIsDeleted(Long userId, Long feedMark) {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        // All four must hold: a current post with an id, no cached copy, no loaded comments, and a
        // loaded liker list.
        return current != null && current.getId() != null && mDynamicDetailBeanV2GreenDao.getSingleDataFromCache(current.getId()) == null
                && mRootView.getListDatas().isEmpty() && current.getDigUserInfoList() != null;
    }

    @Override
    public List<RealAdvertListBean> getAdvert() {
        // A new empty list on every call.
        return new ArrayList<>();
    }

    /**
     * 服务器给的打赏金额是积分，按 100 换算即原数
     */
    @Override
    public int getRatio() {
        return 100;
    }

    private void sendBackgroundTask(boolean put, String pathFormat, long id) {
        BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
        task.setMethodType(put ? BackgroundTaskRequestMethodConfig.PUT : BackgroundTaskRequestMethodConfig.DELETE_V2);
        // Locale.US keeps the id's digits ASCII in the path whatever the device locale.
        task.setPath(String.format(Locale.US, pathFormat, id));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
    }

    /**
     * 取详情：付费动态（403 带价格）交给购买弹窗，404 为已删除，其它失败为加载失败
     */
    private abstract class DetailSubscriber<T> extends BaseSubscribeForV2<T> {
        @Override
        public void onError(Throwable e) {
            // A 403 body is parsed as a purchase note and given to the view; if parsing throws,
            // the error goes on to the base handling below.
            if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                try {
                    DynamicDetailPayNote payNote = new Gson().fromJson(
                            ConvertUtils.getResponseBodyString(((HttpException) e).response()), DynamicDetailPayNote.class);
                    mRootView.handleError(payNote);
                    return;
                } catch (Exception ignored) {
                    // not a pay answer
                }
            }
            super.onError(e);
        }

        @Override
        protected void onFailure(String message, int code) {
            if (code == 404) {
                mRootView.dynamicHasBeDeleted();
            } else {
                mRootView.loadAllError();
            }
        }

        @Override
        protected void onException(Throwable throwable) {
            mRootView.loadAllError();
        }
    }
}
