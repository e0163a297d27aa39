package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @Describe 动态详情：动态来自打开时带来的数据或本地（列表取到的动态存在本地）；评论是动态带的评论；
 * 点赞、收藏在后台发送并存回本地
 */
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {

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

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentDynamicDetail(long feedId, int top) {
        DynamicDetailBean dynamic = mDynamicDetailBeanV2GreenDao.getSingleDataFromCache(feedId);
        if (dynamic == null) {
            mRootView.loadAllError();
            return;
        }
        dynamic.handleData();
        mRootView.initDynamicDetial(dynamic);
    }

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void handleLike(boolean isLiked, Long feedId, DynamicDetailBean dynamicBean) {
        if (handleTouristControl() || feedId == null) {
            return;
        }
        dynamicBean.setHas_digg(isLiked);
        dynamicBean.setFeed_digg_count(Math.max(0, dynamicBean.getFeed_digg_count() + (isLiked ? 1 : -1)));
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicBean);
        mRootView.setLike(isLiked, dynamicBean.getFeed_digg_count());
        sendBackgroundTask(isLiked, "api/v2/feeds/%d/like", feedId);
    }

    @Override
    public void handleCollect(DynamicDetailBean dynamicBean) {
        if (handleTouristControl() || dynamicBean.getId() == null) {
            return;
        }
        dynamicBean.setHas_collect(!dynamicBean.isHas_collect());
        mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicBean);
        mRootView.setCollect(dynamicBean.isHas_collect());
        sendBackgroundTask(dynamicBean.isHas_collect(), "api/v2/feeds/%d/collections", dynamicBean.getId());
    }

    private void sendBackgroundTask(boolean put, String pathFormat, long id) {
        BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
        task.setMethodType(put ? BackgroundTaskRequestMethodConfig.PUT : BackgroundTaskRequestMethodConfig.DELETE_V2);
        task.setPath(String.format(Locale.getDefault(), pathFormat, id));
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
    }
}
