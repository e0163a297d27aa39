/*
 * Links the dynamic detail page to its presenter. View holds the calls the presenter makes with
 * loaded data, results and errors, and Presenter holds what the page asks for. In
 * DynamicDetailPresenter, requestNetData fetches the detail when none is known and hands it to
 * initDynamicDetial. getDetailAll fetches detail, comments, digs and rewards together and ends in
 * updateDynamic, then allDataReady. Comment sends and deletes change the view's list first and
 * then report through refreshData and updateCommentCountAndDig.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.os.Bundle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.mute.MuteContractView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * @Describe 动态详情：动态内容、点赞、评论和回复、打赏、付费阅读、分享和更多操作
 */
public interface DynamicDetailContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter>, MuteContractView {
        Bundle getArgumentsBundle();

        /**
         * May be null before any detail is known. DynamicDetailPresenter.requestNetData then
         * fetches the dynamic by the "source_id" argument from getArgumentsBundle.
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * 取到了要显示的动态
         */
        void initDynamicDetial(DynamicDetailBean dynamicBean);

        /**
         * 动态、评论、点赞的人、打赏都取到了
         */
        void allDataReady();

        /**
         * Receives the state and count after the presenter's update. The count never drops below
         * zero.
         */
        void setLike(boolean isLiked, int feed_digg_count);

        void setCollect(boolean collect);

        void setDigHeadIcon(List<DynamicDigListBean> digUserInfoList);

        void updateReward();

        /**
         * Called from inside zip combiners, before the matching onSuccess runs.
         */
        void setRewardListBeans(List<RewardsListBean> rewardsList);

        /**
         * Called after the presenter changes feed_comment_count on a comment send or delete.
         */
        void updateCommentCountAndDig();

        void updateDynamic(DynamicDetailBean dynamicBean);

        void upDateFollowFansState(UserInfoBean userInfoBean);

        void initHotdynamicData(List<DynamicCommentBean> hotDatas);

        /**
         * Called when a server delete fails after the item was already removed locally.
         */
        void reloadCommentList();

        /**
         * 评论点赞（或取消）成功
         */
        void zanSuccess(DynamicCommentBean comment, boolean isZan, int pos, int subPosition);

        /**
         * 付费动态：显示购买弹窗
         */
        void handleError(DynamicDetailPayNote payNote);

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicDetail);

        void handleUserMute(UserInfoBean userInfoBean);

        void initAdoptQAPopWindwow();

        void initPutCategoryPopWindwow(DynamicDetailBean dynamicDetail);

        void adoptSuccess();

        /**
         * Called for a 404 on a detail request. Other detail failures call loadAllError.
         */
        void dynamicHasBeDeleted();

        void loadAllError();

        void finish();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        /**
         * 取动态（从服务器）；取到后交给 initDynamicDetial
         *
         * @param top 是否置顶，保留给服务器
         */
        void getCurrentDynamicDetail(long feedId, int top);

        /**
         * 一起取动态、评论、点赞的人和打赏，都取到后 allDataReady
         */
        void getDetailAll(Long feedId, Long maxId, String userId, int top);

        /**
         * In DynamicDetailPresenter this builds the hot comment list and caches the dynamic
         * locally.
         */
        void allDataReady();

        /**
         * @param isLiked 点赞后的状态
         */
        void handleLike(boolean isLiked, Long feedId, DynamicDetailBean dynamicBean);

        void handleCollect(DynamicDetailBean dynamicBean);

        void handleFollowUser(UserInfoBean userInfoBean);

        void cancelOrFollowCircle(Long circleId, boolean isFollowed);

        /**
         * 评论或回复
         *
         * @param targetId  一级评论 id，0 为评论动态
         * @param replyUser 被回复的人，可为 null
         * @param sourceId  被回复的评论
         */
        void sendCommentV2(long targetId, UserInfoBean replyUser, long sourceId, String content, String imageUrl);

        void reSendComment(DynamicCommentBean comment, long feedId);

        /**
         * A subPos below zero deletes the top-level comment at pos together with its replies.
         * DynamicDetailPresenter ignores a pos that is out of range.
         */
        void deleteCommentV2(Long commentId, int pos, int subPos);

        /**
         * Toggles the like state. Comments without an id are ignored.
         */
        void zanComment(DynamicCommentBean comment, int pos, int subPosition);

        void rewardDynamic(Long feedId, long giftId, String icon, String name, int price, int count);

        void rewardCircle(Long circleId, long giftId, String icon, String name, int price, int count);

        void updateRewardData(Long feedId);

        boolean usePayPassword();

        void payNote(int position, int note, long amount, boolean isImage, String psd);

        void canclePay();

        /**
         * 分享和更多操作
         */
        void shareDynamic(DynamicDetailBean dynamicBean, List<UmengSharePolicyImpl.ShareBean> items);

        void adoptQAAnswer();

        void setNeedDynamicListRefresh(boolean needRefresh);

        /**
         * In DynamicDetailPresenter this is true when the current, fully loaded dynamic has
         * dropped out of the local cache.
         */
        boolean checkCurrentDynamicIsDeleted(Long userId, Long feedMark);

        List<RealAdvertListBean> getAdvert();

        SystemConfigBean getSystemConfigBean();

        String getGoldName();

        int getRatio();

        boolean handleTouristControl();

        boolean mutedIntercept();
    }
}
