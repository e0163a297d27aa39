package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.thinksnsplus.R;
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
 * @Describe 动态的评论弹窗：评论列表是动态带来的评论；评论点赞、删除；发送评论要到详情页
 */
public class CommentPresenter extends AppBasePresenter<CommentContract.View> implements CommentContract.Presenter {

    /**
     * Named so by the generated injector; it is the circle repository (comment likes).
     */
    @Inject
    BaseCircleRepository mBaseTopicRepository;
    @Inject
    UpLoadRepository mUpLoadRepository;

    @Inject
    public CommentPresenter(CommentContract.View rootView) {
        super(rootView);
    }

    /**
     * 动态本身带的评论，没有更多页
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        List<DynamicCommentBean> comments = new ArrayList<>();
        if (!isLoadMore && dynamic != null && dynamic.getComments() != null) {
            comments.addAll(dynamic.getComments());
        }
        mRootView.onNetResponseSuccess(comments, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void sendCommentV2(long dynamicId, UserInfoBean replayTousername, long commentMid, String commentContent, String commentHolderContent) {
        mRootView.showSnackWarningMessage(mContext.getString(R.string.comment_send_on_detail));
    }

    @Override
    public void reSendComment(DynamicCommentBean dynamicCommentBean, long dynamicId) {
        sendCommentV2(dynamicId, null, 0, dynamicCommentBean.getComment_content(), null);
    }

    /**
     * 点赞状态先在本地翻转，再发送请求；失败时翻回
     */
    @Override
    public void zanComment(DynamicCommentBean data, int position, int commentPosition) {
        if (handleTouristControl() || data.getComment_id() == null) {
            return;
        }
        boolean zan = !data.isHas_like();
        data.setHas_like(zan);
        data.setLikes_count(Math.max(0, data.getLikes_count() + (zan ? 1 : -1)));
        mRootView.zanSuccess(zan, position, commentPosition);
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
        if (dynamicId == null || commentPosition < 0 || commentPosition >= comments.size()) {
            return;
        }
        DynamicCommentBean comment = comments.remove(commentPosition);
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        if (dynamic != null) {
            if (dynamic.getComments() != null) {
                dynamic.getComments().remove(comment);
            }
            dynamic.setFeed_comment_count(Math.max(0, dynamic.getFeed_comment_count() - 1));
        }
        if (comment.getComment_id() != null) {
            BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
            task.setMethodType(BackgroundTaskRequestMethodConfig.DELETE_V2);
            task.setPath(String.format(Locale.getDefault(), "api/v2/feeds/%d/comments/%d", dynamicId, comment.getComment_id()));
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
