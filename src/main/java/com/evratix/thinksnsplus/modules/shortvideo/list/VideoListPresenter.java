/*
 * Supplies data to the video list and handles likes on it. The first page is never fetched: it is
 * the "dynamic" list from the view's arguments, handed back as a refresh success. Later pages come
 * from the dynamic repository's "video" list, paged by maxId, and are reported as load-more
 * results or errors. Cache requests take the same path, and nothing is written locally. A like
 * changes the bean at once and queues the server request as a background task.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @Describe 短视频列表：第一页是打开时带来的动态，往下取服务器上更早的视频动态；点赞在后台发送
 */
public class VideoListPresenter extends AppBasePresenter<VideoListContract.View> implements VideoListContract.Presenter {

    private final SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    private final BaseCircleRepository mBaseCircleRepository;
    private final CommentRepository mCommentRepository;

    /**
     * Every collaborator arrives through this injected constructor.
     */
    @Inject
    public VideoListPresenter(VideoListContract.View rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
                              BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
        super(rootView);
        mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
        mBaseCircleRepository = baseCircleRepository;
        mCommentRepository = commentRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Refresh makes no request: the argument list is returned as is, and a missing one becomes
        // an empty list so the view still gets its success callback.
        if (!isLoadMore) {
            List<DynamicDetailBean> first = mRootView.getArguments() == null ? null
                    : mRootView.getArguments().getParcelableArrayList("dynamic");
            mRootView.onNetResponseSuccess(first == null ? new ArrayList<>() : first, false);
            return;
        }
        // Load more asks for posts of type "video", paged by the given maxId.
        addSubscrebe(mBaseDynamicRepository.getDynamicListV2("video", maxId)
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, true);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, true);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no separate cache, so a cache request becomes a network request.
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Returning false records that nothing was stored locally.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void handleLike(DynamicDetailBean dynamicBean) {
        // Tourists (when handleTouristControl returns true) and posts without an id are ignored,
        // and no task is queued.
        if (handleTouristControl() || dynamicBean.getId() == null) {
            return;
        }
        dynamicBean.setHas_digg(!dynamicBean.isHas_digg());
        // The count follows the new state: liking a post at 5 gives 6, and unliking at 0 stays at
        // 0 because of the max.
        dynamicBean.setFeed_digg_count(Math.max(0, dynamicBean.getFeed_digg_count() + (dynamicBean.isHas_digg() ? 1 : -1)));
        BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
        // After liking the request is PUT, after unliking it is DELETE_V2, on the post's like
        // path. The task manager sends it in the background, so the list does not wait for the
        // server.
        task.setMethodType(dynamicBean.isHas_digg() ? BackgroundTaskRequestMethodConfig.PUT : BackgroundTaskRequestMethodConfig.DELETE_V2);
        task.setPath(String.format(Locale.US, "api/v2/feeds/%d/like", dynamicBean.getId()));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
        // Rebinding shows the new count and selected state on the current page.
        mRootView.refreshData();
    }
}
