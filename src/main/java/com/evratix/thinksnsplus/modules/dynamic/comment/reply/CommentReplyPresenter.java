/*
 * Backs the comment thread page. Replies to the current comment are fetched from the server by
 * dynamic id and comment id. The cache step always yields an empty list and stores nothing. A new
 * reply is added to the view's list before any request, marked as sending and then posted; the
 * outcome changes only its state and id. Deletion removes the item locally first and calls the
 * server only for replies that have a server id.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 评论详情：一条评论的回复从服务器取；回复、重发、删除自己的回复
 */
public class CommentReplyPresenter extends AppBasePresenter<CommentReplyContract.View> implements CommentReplyContract.Presenter {

    @Inject
    public CommentReplyPresenter(CommentReplyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh passes null as maxId, so the server starts at the first page. A load more
        // passes the maxId the base list supplies.
        addSubscrebe(mBaseDynamicRepository.getDynamicComments(mRootView.getCurrentDynamicId(),
                mRootView.getCurrentComment().getComment_id(), isLoadMore ? maxId : null)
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
    public void sendCommentV2(long pid, UserInfoBean replyUserId, long replyId, String commentContent) {
        if (handleTouristControl()) {
            return;
        }
        // The local bean has no comment id until the server answers. deleteCommentV2 relies on
        // this to recognise an unsent reply.
        DynamicCommentBean comment = new DynamicCommentBean();
        comment.setComment_content(commentContent);
        comment.setUser_id(AppApplication.getMyUserIdWithdefault());
        comment.setCommentUserNoDB(AppApplication.getmCurrentLoginAuth().getUser());
        comment.setReplyUser(replyUserId);
        comment.setPid(pid);
        // The reply is appended at the end. updateCommentCount then stores the list on the header
        // comment and redraws before the request starts.
        mRootView.getListDatas().add(comment);
        mRootView.updateCommentCount();
        reSendComment(comment, mRootView.getCurrentDynamicId());
    }

    @Override
    public void reSendComment(DynamicCommentBean commentBean, long feed_id) {
        commentBean.setState(DynamicCommentBean.SEND_ING);
        mRootView.refreshData();
        // With no reply target, null is sent as the reply user. The fifth argument, which
        // DynamicDetailPresenter uses for an uploaded image, is null here.
        Long replyUser = commentBean.getReplyUser() == null ? null : commentBean.getReplyUser().getUser_id();
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(feed_id, commentBean.getComment_content(), commentBean.getPid(), replyUser, null)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // Copying the server id lets deleteCommentV2 remove this reply on the
                        // server later.
                        commentBean.setComment_id(data.getComment_id());
                        commentBean.setState(DynamicCommentBean.SEND_SUCCESS);
                        mRootView.refreshData();
                        mRootView.updateCommentBean(commentBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure carries a server message for the snackbar, while an exception
                        // goes to showErrorTip. Both leave the reply in the list marked
                        // SEND_ERROR, and the page can pass it back to reSendComment.
                        commentBean.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView.refreshData();
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        commentBean.setState(DynamicCommentBean.SEND_ERROR);
                        mRootView.refreshData();
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void deleteCommentV2(Long comment_id, int commentPosition) {
        // commentPosition must be a valid index into the view's list, or remove throws. The item
        // is gone before the request is made, and a failed delete is only reported, not undone.
        mRootView.getListDatas().remove(commentPosition);
        mRootView.refreshData();
        mRootView.updateCommentCount();
        // A null id means the reply never reached the server, so local removal is enough.
        if (comment_id == null) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.deleteDynamicComment(mRootView.getCurrentDynamicId(), comment_id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
