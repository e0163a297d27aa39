/*
 * Drives the comment panel of a video post. It loads comments for the view's current post and
 * adds, resends, likes and deletes comments by changing the view's list in place before the server
 * answers. A new comment shows as sending, then takes the server's id on success, or an error
 * state from which reSendComment can retry. Comment likes flip locally and flip back if the
 * request fails. Post likes and comment deletes are queued as background tasks. Changes end with
 * refreshData or a count update on the view so the panel redraws.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 动态的评论弹窗：评论列表从服务器取；发评论、重发、评论点赞、删除
 */
public class CommentPresenter extends AppBasePresenter<CommentContract.View> implements CommentContract.Presenter {

    /**
     * Named so by the generated injector; it is the circle repository (comment likes).
     */
    @Inject
    BaseCircleRepository mBaseTopicRepository;
    @Inject
    UpLoadRepository mUpLoadRepository;

    /**
     * Only the view comes through the constructor; the repositories are field-injected afterwards.
     */
    @Inject
    public CommentPresenter(CommentContract.View rootView) {
        super(rootView);
    }

    /**
     * 动态的评论，一级评论带回复
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // With no post, or a post without an id, an empty success is reported so the list leaves
        // its loading state without a request.
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        if (dynamic == null || dynamic.getId() == null) {
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // A refresh passes null as the max id to get the first page; only load more passes maxId.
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
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * 评论先显示为发送中，成功后换上服务器的 id，失败时可以重发
     *
     * @param commentMid 回复的一级评论，0 为评论动态
     */
    @Override
    public void sendCommentV2(long dynamicId, UserInfoBean replayTousername, long commentMid, String commentContent, String commentHolderContent) {
        // The new comment has no comment_id yet; reSendComment fills it in when the server accepts
        // it.
        DynamicCommentBean comment = new DynamicCommentBean();
        comment.setComment_content(commentContent);
        comment.setUser_id(AppApplication.getMyUserIdWithdefault());
        comment.setCommentUserNoDB(AppApplication.getmCurrentLoginAuth().getUser());
        comment.setReplyUser(replayTousername);
        comment.setPid(commentMid);
        List<DynamicCommentBean> comments = mRootView.getListDatas();
        // A commentMid of 0 means a top-level comment, which goes to the top of the list.
        if (commentMid == 0) {
            comments.add(0, comment);
        } else {
            // The reply is appended to every listed comment whose id equals commentMid, creating
            // the reply list if needed. If none matches it is not shown anywhere but is still sent
            // and counted.
            for (DynamicCommentBean parent : comments) {
                // The null check comes first because the Long id is unboxed for the comparison.
                if (parent.getComment_id() != null && parent.getComment_id() == commentMid) {
                    if (parent.getReplys() == null) {
                        parent.setReplys(new ArrayList<>());
                    }
                    parent.getReplys().add(comment);
                }
            }
        }
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // The post's count rises by one at once, and the count text is updated before the send
        // starts.
        dynamic.setFeed_comment_count(dynamic.getFeed_comment_count() + 1);
        mRootView.updateCommentCountTexT();
        // The first send uses the same path as a retry.
        reSendComment(comment, dynamicId);
    }

    @Override
    public void reSendComment(DynamicCommentBean dynamicCommentBean, long dynamicId) {
        // The comment is marked as sending and redrawn before the request, so both a first send
        // and a retry of an errored comment show progress.
        dynamicCommentBean.setState(DynamicCommentBean.SEND_ING);
        mRootView.refreshData();
        // The reply target's user id, or null when the comment replies to no one.
        Long replyUser = dynamicCommentBean.getReplyUser() == null ? null : dynamicCommentBean.getReplyUser().getUser_id();
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(dynamicId, dynamicCommentBean.getComment_content(),
                dynamicCommentBean.getPid(), replyUser, null)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // The server id is written onto the same object the list holds, so later
                        // likes and deletes can use it.
                        dynamicCommentBean.setComment_id(data.getComment_id());
                        dynamicCommentBean.setState(DynamicCommentBean.SEND_SUCCESS);
                        mRootView.refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On a server failure the comment is marked as errored so it can be
                        // resent, and the server's message is shown.
                        dynamicCommentBean.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView.refreshData();
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An exception leaves the same error state, but shows the generic error
                        // tip instead.
                        dynamicCommentBean.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView.refreshData();
                        showErrorTip(throwable);
                    }
                }));
    }

    /**
     * 给动态点赞（或取消），在后台发送
     */
    public void handleLike(DynamicDetailBean dynamic) {
        // Same toggle and background task as the list presenter's like, but without asking the
        // view to refresh.
        if (handleTouristControl() || dynamic.getId() == null) {
            return;
        }
        dynamic.setHas_digg(!dynamic.isHas_digg());
        dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (dynamic.isHas_digg() ? 1 : -1)));
        BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
        task.setMethodType(dynamic.isHas_digg() ? BackgroundTaskRequestMethodConfig.PUT : BackgroundTaskRequestMethodConfig.DELETE_V2);
        task.setPath(String.format(Locale.US, "api/v2/feeds/%d/like", dynamic.getId()));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
    }

    /**
     * 点赞状态先在本地翻转，再发送请求；失败时翻回
     */
    @Override
    public void zanComment(DynamicCommentBean data, int position, int commentPosition) {
        // A comment without a server id, because it is still sending or failed, cannot be liked.
        if (handleTouristControl() || data.getComment_id() == null) {
            return;
        }
        boolean zan = !data.isHas_like();
        data.setHas_like(zan);
        // The count follows the new state: liking at 3 gives 4, and unliking at 0 stays at 0.
        data.setLikes_count(Math.max(0, data.getLikes_count() + (zan ? 1 : -1)));
        // The view is updated at once, using the positions the caller passed in.
        mRootView.zanSuccess(zan, position, commentPosition);
        // The repository receives the state from before the flip (!zan) and the comment id as a
        // string. The result is observed on the main thread so undo can touch the view.
        addSubscrebe(mBaseTopicRepository.handleCommentZanState(!zan, String.valueOf(data.getComment_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<String>() {
                    @Override
                    protected void onSuccess(String result) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        undo();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        undo();
                    }

                    // Restores the flag and reverses the count: after a like moved 3 to 4, a
                    // failure brings it back to 3, and the view is told the old state.
                    private void undo() {
                        data.setHas_like(!zan);
                        data.setLikes_count(Math.max(0, data.getLikes_count() + (zan ? -1 : 1)));
                        mRootView.zanSuccess(!zan, position, commentPosition);
                    }
                }));
    }

    @Override
    public void deleteCommentV2(Long dynamicId, int dynamicPosition, int commentPosition) {
        List<DynamicCommentBean> comments = mRootView.getListDatas();
        // A missing post id or an out-of-range position does nothing, so an index that has gone
        // stale cannot throw.
        if (dynamicId == null || commentPosition < 0 || commentPosition >= comments.size()) {
            return;
        }
        // The comment is removed from the view's list by index, and the same object is removed
        // from the post's own comment list.
        DynamicCommentBean comment = comments.remove(commentPosition);
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        if (dynamic != null) {
            if (dynamic.getComments() != null) {
                dynamic.getComments().remove(comment);
            }
            // The post's count drops by one but never below 0.
            dynamic.setFeed_comment_count(Math.max(0, dynamic.getFeed_comment_count() - 1));
        }
        // Only comments the server knows, those with an id, get a delete request; an unsent or
        // failed comment is removed locally only.
        if (comment.getComment_id() != null) {
            BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
            task.setMethodType(BackgroundTaskRequestMethodConfig.DELETE_V2);
            task.setPath(String.format(Locale.US, "api/v2/feeds/%d/comments/%d", dynamicId, comment.getComment_id()));
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
        }
        mRootView.refreshData();
        mRootView.updateCommentCountTexT();
    }

    /**
     * 页面显示与否不影响取数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
