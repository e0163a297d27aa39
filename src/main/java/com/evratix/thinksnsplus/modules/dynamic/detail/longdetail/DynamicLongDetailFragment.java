/*
 * Shows one long-form dynamic: a header view with the body, hot comments and rewards sits above a
 * paged list of comments, with a bottom tool bar for like, comment, reward and more. The fragment
 * is the view side of DynamicDetailContract: it forwards taps to mPresenter, and the presenter
 * calls back through methods such as initDynamicDetial, allDataReady, zanSuccess and updateReward.
 * The fields dynamicDetail, targetCommentId, sourceCommentId, replyToUser and selectedImageUrl are
 * shared state; the click handlers fill them and onSendClick reads them. Calls run in a fixed
 * order: onCreate reads the arguments, initView builds the header before the listeners that
 * subscribe to its views, then presenter data goes through initDynamicDetial to allDataReady and
 * bindDynamicData.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.longdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.config.TouristConfig;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.InputPasswordView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.popwindow.PayPopWindow;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CommentImageInfo;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UpdateDynamicCateBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean;
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBeanKt;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.i.OnCommentImgClickListener;
import com.evratix.thinksnsplus.i.OnCommentTextClickListener;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailContract;
import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicCommentEmptyItem;
import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.evratix.thinksnsplus.modules.mute.DaggerMuteComponent;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.evratix.thinksnsplus.modules.mute.MuteUtilKt;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardType;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.QAAnswerAdoptPopWindow;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe 动态详情
 */
public class DynamicLongDetailFragment extends TSListFragmentForDownload<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View, OnUserInfoClickListener, OnCommentTextClickListener, MultiItemTypeAdapter.OnItemClickListener,
        DynamicLongDetailHeader.OnClickLisenter, TextViewUtils.OnSpanTextClickListener,
        DynamicDetailCommentItem.OnCommentResendListener,
        DynamicDetailCommentItem.OnSecondLevelItemClickLisener, PhotoSelectorImpl.IPhotoBackListener, OnCommentImgClickListener {
    /**
     * 是否需要更新动态列表信息
     */
    public static final String LIST_NEED_REFRESH_KEY = "dynamic_list_need_refresh";
    /**
     * 是否需要更新评论列表
     */
    public static final String COMMENT_NEED_REFRESH_KEY = "dynamic_comment_need_refresh";
    public static final String UPDATE_TOLL_KEY = "dynamic_update_toll";
    /**
     * 动态详情数据
     */
    public static final String DETAIL_DATA_KEY = "dynamic_detail_data";
    /**
     * 查看更多评论
     */
    public static final String LOOK_COMMENT_MORE_KEY = "look_comment_more";
    /**
     * 动态详情type
     */
    public static final String DATA_TYPE_KEY = "dynamic_detail_data_type";
    /**
     * 动态list中的位置
     */
    public static final String DATA_POSITION_KEY = "dynamic_detail_data_position";
    /**
     * 当前播放的视频状态
     */
    public static final String VIDEO_STATE_KEY = "dynamic_video_state";
    /**
     * Root layout of the page. initListener disables it and allDataReady enables it again, so it
     * stays inert until all detail data has loaded.
     */
    @BindView(R.id.behavior_demo_coordinatorLayout)
    public ViewGroup mCoordinatorLayout;
    /**
     * Bottom tool bar. onToolItemClick dispatches its item indexes: 0 like, 1 comment, 2 reward, 3
     * more, 4 circle follow, 5 circle detail. The checked flag at index 3 also shows the collect
     * state, and index 4 is forced unchecked in updateToolbarCounts.
     */
    @BindView(R.id.dd_dynamic_tool)
    public DynamicDetailMenuViewV2 mDdDynamicTool;
    /**
     * Holds the tool bar. updateToolbarState makes it visible only in the non-Q&A branch; the Q&A
     * branch leaves its visibility as it was.
     */
    @BindView(R.id.ll_bottom_menu_container)
    public ViewGroup mLLBottomMenuContainer;

    /**
     * Toolbar whose white background fades in with scroll distance; see updateAppBarAlpha.
     */
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    /**
     * Injected in initView through DaggerMuteComponent and null before that, so handleUserMute
     * depends on initView having run.
     */
    @Inject
    public MutePresenter mutePresenter;

    /**
     * The dynamic on screen. onCreate seeds it from the DETAIL_DATA_KEY argument, and
     * initDynamicDetial and updateDynamic replace it. It can be null before data arrives, and
     * handlers such as handleFollowClick, setDigHeadIcon and onToolItemClick need it set.
     */
    private DynamicDetailBean dynamicDetail;
    private int positionIndex;
    private int spareIndex;
    // 顶部view
    private DynamicLongDetailHeader headerView;
    /**
     * The list instance is kept for the whole lifetime. setRewardListBeans swaps its contents, and
     * updateReward hands this same list to the header.
     */
    private List<RewardsListBean> rewardsList = new ArrayList<>();

    /**
     * Read from LOOK_COMMENT_MORE_KEY in onCreate. bindDynamicData uses it once to scroll past the
     * header and then clears it, so later rebinds don't jump again.
     */
    private boolean lookCommentMore = false;
    //一级评论的id
    private long targetCommentId;
    //要回复的评论的id
    private long sourceCommentId;
    //回复对象
    private UserInfoBean replyToUser;

    // 评论弹框
    private ActionPopupWindow commentMenuPopup;
    // 支付弹框
    private PayPopWindow payPopup;
    // 错误重发弹框
    private ActionPopupWindow resendPopup;
    // 打赏弹框
    private RewardPopWindwow rewardPopup;
    //分类弹框
    private PutCategoryPopWindwow categoryPopup;
    // 问答提示框
    private QAAnswerAdoptPopWindow adoptPopup;
    /**
     * Pending 200 ms timer that reopens the comment input after the @-user picker returns.
     * onDestroyView unsubscribes it so the callback does not reach views that are gone.
     */
    private Subscription timerSubscription;
    /**
     * Makes headerView.setDynamicDetail run only on the first bindDynamicData call; later calls
     * refresh only the counts, rewards, comments and follow state.
     */
    private boolean dataBound = false;

    /**
     * Toolbar back button; the clicks on it are throttled in initListener.
     */
    @BindView(com.zycx.video.R.id.tv_toolbar_left)
    public TextView mTvToolbarLeft;
    @BindView(R.id.iv_toolbar_share)
    public ImageView mIvToolbarShare;
    /**
     * List that addScrollListener watches to drive the toolbar alpha.
     */
    @BindView(R.id.swipe_target)
    public RecyclerView recyclerView;

    /**
     * Built by initPhotoSelector on the first image choice and null until then, which is why
     * onActivityResult and the photo event handler check it.
     */
    private PhotoSelectorImpl photoSelector;
    /**
     * Built only once; later initPhotoSelector calls reuse it.
     */
    private ActionPopupWindow photoChooserPopup;
    //被选中的图片，（评论时候携带）
    private String selectedImageUrl;
    /**
     * Running sum of every dy that onScrolled reports. It serves as the vertical offset passed to
     * updateAppBarAlpha.
     */
    public int scrollY = 0;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Mute item of the comment menu. It closes the menu, then hands the comment author to
     * handleUserMute, which ignores a null user and applies the tourist check.
     */
    private void hideAndMuteUser(DynamicCommentBean data) {
        commentMenuPopup.hide();
        handleUserMute(data.getCommentUserNoDB());
    }

    private void hideCommentPopup() {
        commentMenuPopup.hide();
    }

    /**
     * Confirm item of the pay popup. When the presenter reports that a pay password is in use, a
     * PayNote is built with the position in both index fields and the amount cast to int.
     * Otherwise the presenter pays the note at once with a null password. The popup is hidden in
     * both branches.
     */
    private void submitPayNote(
            int position,
            int note,
            boolean isImage,
            long amount) {
        if (mPresenter.usePayPassword()) {
            InputPasswordView
                    .PayNote payNote =
                    new InputPasswordView
                            .PayNote(position, position, note, isImage, null);
            payNote.setAmount((int) amount);
        } else {
            mPresenter.payNote(position, note, amount, isImage, null);
        }
        this.payPopup.hide();
    }

    /**
     * Cancel item of the pay popup. For paid text (isImage false) the whole activity finishes; for
     * a paid image only the popup closes and the page stays.
     */
    private void hidePayPopupAndFinish(boolean isImage) {
        payPopup.hide();
        if (!isImage) {
            mActivity.finish();
        }
    }

    /**
     * Subscriber for the throttled back clicks; RxView emits a Void, which is ignored.
     */
    private void onBackClick(Void v) {
        onBackPressed();
    }

    private void onFollowClick(Void v) {
        handleFollowClick();
    }

    /**
     * Avatar and name taps both go to onUserInfoClick with the author of the current dynamic,
     * which opens the personal center.
     */
    private void onAvatarClick(Void v) {
        onUserInfoClick(dynamicDetail.getUserInfoBean());
    }

    private void onNameClick(Void v) {
        onUserInfoClick(dynamicDetail.getUserInfoBean());
    }

    /**
     * Returns early when handleTouristControl reports it handled the tap. Otherwise the presenter
     * shares the dynamic together with the extra action items from buildShareItems, the same path
     * as tool bar item 3.
     */
    private void onShareClick(Void v) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        List<UmengSharePolicyImpl.ShareBean> shareBeen = buildShareItems(dynamicDetail);
        mPresenter.shareDynamic(getCurrentDynamic(), shareBeen);
    }

    /**
     * Stores this class's simple name in the static CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME before
     * asking for one album picture. sendDynamicPhotFirstOpenSendDynamicPage compares against this
     * name, so only the page that asked handles the result event.
     */
    private void openAlbumChooser() {
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = DynamicLongDetailFragment.class.getSimpleName();
        photoSelector.getPhotoListFromSelector(1, null);
        photoChooserPopup.hide();
    }

    /**
     * Camera capture for the comment image. Unlike the album path it does not set the requesting
     * page name.
     */
    private void openCameraChooser() {
        photoSelector.getPhotoFromCamera(null);
        photoChooserPopup.hide();
    }

    private void hideChooserPopup() {
        photoChooserPopup.hide();
    }

    /**
     * Sends the added and removed feed categories. On success an UpdateDynamicCateBean with the
     * feed mark and the removed ids is posted under the "delete_dynamic_categr" tag; on failure
     * the error text appears in a snack bar. The popup is hidden right after the request starts,
     * not when it finishes.
     */
    private void pushFeedCategories(
            DynamicDetailBean dynamicDetail,
            List pushCates,
            List deleteCateIds) {
        TSUerPerMissonUtil.getInstance()
                .pushFeedToCategory(
                        mActivity,
                        dynamicDetail.getId(),
                        pushCates,
                        deleteCateIds,
                        new TSUerPerMissonUtil.TaskListener() {
                            @Override
                            public void onFailure(String errorMsg, int errorCode) {
                                showSnackErrorMessage(errorMsg);
                            }

                            @Override
                            public void onSuccess(Object data) {
                                UpdateDynamicCateBean updateDynamicCateBean = new UpdateDynamicCateBean();
                                updateDynamicCateBean.setFeedMark(dynamicDetail.getFeed_mark());
                                updateDynamicCateBean.setDeleteCateIds(deleteCateIds);
                                EventBus.getDefault()
                                        .post(updateDynamicCateBean, "delete_dynamic_categr");
                                showSnackSuccessMessage(getString(R.string.add_black_list_success));
                            }
                        });
        categoryPopup.hide();
    }

    /**
     * Resend item: hides the popup first, then asks the presenter to send the failed comment again
     * for the given dynamic id.
     */
    private void resendComment(DynamicCommentBean data, long dynamicId) {
        resendPopup.hide();
        mPresenter.reSendComment(data, dynamicId);
    }

    private void hideResendPopup() {
        resendPopup.hide();
    }

    /**
     * Only the first gift's id, name, price and effect icon are sent, with rewards.size() as the
     * count, so the list must not be empty. A circle post rewards the id of its first topic; a
     * plain dynamic rewards its own id. A null effect icon is sent as an empty string, otherwise
     * as a resized URL from ImageUtils.
     */
    private void sendRewardGift(
            boolean isCircle,
            List<GiftBean> rewards) {
        GiftBean rewardsListBean = rewards.get(0);
        String name = rewardsListBean.getName();
        int amount = rewardsListBean.getPrice();
        if (isCircle) {
            mPresenter.rewardCircle(getCurrentDynamic().getTopics()
                            .get(0)
                            .getId(),
                    rewardsListBean.getId(),
                    rewardsListBean.getEffect_icon() != null ?
                            ImageUtils.getImageResizeUrl(rewardsListBean.getEffect_icon(),
                                    0,
                                    0,
                                    100) : "",
                    name,
                    amount, rewards.size());
        } else {
            mPresenter.rewardDynamic(getCurrentDynamic().getId(),
                    rewardsListBean.getId(),
                    rewardsListBean.getEffect_icon() != null ?
                            ImageUtils.getImageResizeUrl(rewardsListBean.getEffect_icon(),
                                    0,
                                    0,
                                    100) : "",
                    name,
                    amount, rewards.size());
        }
        rewardPopup.hide();
    }

    /**
     * Callback for the delayed timer; the tick value is ignored.
     */
    private void showCommentInputDelayed(Long aLong) {
        showCommentInput();
    }

    /**
     * Gives the image viewer its source view again by looking up the view with resource name
     * "commitImg" in the comment row, so the viewer can return to the right thumbnail.
     */
    private void updateImageSourceView(
            ViewHolder holder,
            ImageViewerPopupView view,
            int current) {
        view.updateSrcView((ImageView) holder.getView(UIUtils.getResourceByName(
                "commitImg",
                "id",
                getContext())));
    }

    /**
     * Reloads the list from page 0; reloadCommentList schedules it after a delay.
     */
    private void autoRefreshList() {
        autoRefresh(0);
    }

    /**
     * Adapter position 0 is the header, so an offset of minus its height pushes the header fully
     * off screen. For example, with a 1200 px header, the header's top goes to -1200 and the first
     * comment lands at the top edge. The layout manager must be a LinearLayoutManager for the
     * cast.
     */
    private void scrollToTop() {
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                0,
                -headerView.getHeaderHeight());
    }

    /**
     * Runs the tourist check before rewardRefused, so tourists never get to the config lookups it
     * makes.
     */
    private boolean onRewardClick() {
        if (mPresenter.handleTouristControl()) {
            return true;
        }
        // True when a guest or the author tapped or rewards are off (handled here); false lets the
        // header open the reward page.
        return rewardRefused();
    }

    /**
     * Clears the presenter's list-refresh flag and posts the deleted dynamic under
     * "dynamic_list_delete_update" for subscribers of that tag, then closes the activity.
     */
    private void deleteDynamic(DynamicDetailBean dynamic) {
        mPresenter.setNeedDynamicListRefresh(false);
        EventBus.getDefault()
                .post(dynamic, "dynamic_list_delete_update");
        this.finish();
    }

    /**
     * Posting defers the scroll to the RecyclerView's message queue, so it runs after the pending
     * layout of newly set data.
     */
    private void postScrollToTop() {
        this.mRvList.post(() -> DynamicLongDetailFragment.this.scrollToTop());
    }

    /**
     * Binds the loaded dynamic in order: mark it as detail and let it prepare its data, set the
     * tool bar mode and like/collect state, bind the header body once, then rewards, counts,
     * comments and follow state.
     */
    private void bindDynamicData() {
        dynamicDetail.setDetail(true);
        dynamicDetail.handleData();

        updateToolbarState();
        updateLikeAndCollectState(dynamicDetail);

        if (!this.dataBound) {
            headerView.setDynamicDetail(dynamicDetail,
                    getArgumentsBundle().getInt(VIDEO_STATE_KEY, 0));
            this.dataBound = true;
        }

        // After the first use, the incoming video state in the arguments is replaced with -1. The
        // value read above is only consumed on the first bind because of dataBound.
        getArgumentsBundle().putInt(VIDEO_STATE_KEY, -1);
        headerView.getRewardView()
                .setOnRewardsClickListener(this::onRewardClick);
        updateReward();
        updateCommentCountAndDig();
        updateToolbarCounts(dynamicDetail);
        // The comments carried inside the dynamic become the list data through the base list
        // handling, passed with isRefresh false.
        onNetResponseSuccess(dynamicDetail.getComments(), false);
        // When the page was opened to see more comments, it scrolls once past the header to the
        // comments, then clears the flag.
        if (lookCommentMore) {
            lookCommentMore = false;
            postScrollToTop();
        }

        updateFollowState(dynamicDetail.getUserInfoBean());

    }

    /**
     * Hides the header's follow button. The error and deleted states use it so the button is not
     * left on an empty page.
     */
    private void hideFooterView() {
        headerView.getFollowView()
                .setVisibility(View.GONE);
    }

    private void updateFollowState(UserInfoBean userInfoBean) {
        headerView.updateUserFollowState(userInfoBean);
    }

    /**
     * Q&A dynamics hide the comment input in the tool bar and show the adopted mark only when the
     * dynamic is already adopted. Any other dynamic hides the adopt area and shows the bottom
     * container and comment input. With a null dynamic it takes the non-Q&A branch, since
     * isQaDynamic returns false.
     */
    private void updateToolbarState() {

        if (isQaDynamic()) {
            mDdDynamicTool.setcommentIpunt(View.GONE);
            mDdDynamicTool.setAdoptContainerVisible(dynamicDetail.getAdoption() ? View.VISIBLE :
                    View.GONE);
            mDdDynamicTool.setAdoptImageResource(R.mipmap.ico_adopted);
        } else {
            mDdDynamicTool.setAdoptContainerVisible(View.GONE);
            mLLBottomMenuContainer.setVisibility(View.VISIBLE);
            mDdDynamicTool.setcommentIpunt(View.VISIBLE);
        }

    }

    /**
     * A null dynamic is ignored. A dynamic with topics counts as a circle post, and isMyCircle is
     * true when the first topic's creator is the logged-in user. The circle state is always set as
     * not followed with empty texts. A count of 0 shows the placeholder string instead of "0";
     * other counts go through ConvertUtils.numberConvert.
     */
    private void updateToolbarCounts(DynamicDetailBean dynamic) {
        if(dynamic == null){
            return;
        }
        boolean isBelongToCircle = dynamic.getTopics() != null && !dynamic.getTopics()
                .isEmpty();
        boolean isMyCircle = isBelongToCircle && dynamic.getTopics()
                .get(0)
                .getCreator_user_id() == AppApplication.getMyUserIdWithdefault();
        mDdDynamicTool.showCircleState(false,
                isMyCircle,
                "",
                "");
        mDdDynamicTool.setItemIsChecked(false, 4);

        mDdDynamicTool.setCircleFollowButtonText("");
        String digStr;
        String commentStr;
        if (dynamic.getFeed_digg_count() == 0) {
            digStr = getResources().getString(R.string.digg_emty_str);
        } else {
            digStr = ConvertUtils.numberConvert(dynamic.getFeed_digg_count());
        }

        if (dynamic.getFeed_comment_count() == 0) {
            commentStr = getResources().getString(R.string.comment_emty_str);
        } else {
            commentStr = ConvertUtils.numberConvert(dynamic.getFeed_comment_count());
        }
        mDdDynamicTool.setLikeButtonText(digStr);
        mDdDynamicTool.setCommentButtonText(commentStr);
    }

    /**
     * Alpha grows linearly up to headerHeight. For example, with headerHeight 240 and scrollY 120:
     * 120 / 240 × 255 = 127.5, cast to 127, which gives half-transparent white. Past 240 the solid
     * white color resource is used.
     */
    private void updateAppBarAlpha(int scrollY, int headerHeight) {
        if (scrollY <= headerHeight) {
            float alpha = (float) scrollY / (float) headerHeight * 255;
            appBarLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            appBarLayout.setBackgroundResource(R.color.white);
        }
    }

    private void updateFollowButton(TextView button, UserInfoBean userInfoBean) {
        if (userInfoBean.isFollower()) {
            if (userInfoBean.isFollowing()) {
                button.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                button.setText(R.string.followed_eachother);
                button.setTextColor(SkinUtils.getColor(R.color.colorW1));
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                button.setText(R.string.followed);
                button.setTextColor(SkinUtils.getColor(R.color.colorW1));
                button.setVisibility(View.INVISIBLE);
            }
        } else {
            button.setBackgroundResource(R.drawable.shape_half_corner_ff4e4d_stroke);
            button.setText(R.string.follow);
            button.setTextColor(SkinUtils.getColor(R.color.color_FF4E4D));
            button.setVisibility(View.VISIBLE);
        }
    }


    //添加更多
    private List<UmengSharePolicyImpl.ShareBean> buildShareItems(DynamicDetailBean mDynamicBean) {
        if (mDynamicBean == null) {
            return null;
        }
        boolean isMine = AppApplication.getMyUserIdWithdefault() == mDynamicBean.getUser_id();
        boolean isBlacked = mDynamicBean.getUserInfoBean()
                .getBlacked();
        List<UmengSharePolicyImpl.ShareBean> list = new ArrayList<>();
        // The video check reads getCurrentDynamic() instead of the argument; both callers pass
        // dynamicDetail, so the two are the same object.
        boolean hasVideo = getCurrentDynamic().getVideo() != null;
        if (hasVideo) {
            list.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download,
                    this.getString(R.string.share_download),
                    Share.DOWNLOAD));
        }
        if (isMine || TSUerPerMissonUtil.getInstance()
                .canDeleteFeed()) {
            list.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det,
                    this.getString(R.string.share_delete),
                    Share.DELETE));
        } else {
            list.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report,
                    this.getString(R.string.share_report),
                    Share.REPORT));
        }
        if (!isMine) {
            if (TSUerPerMissonUtil.getInstance()
                    .canDisableUser()) {
                list.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_disable,
                        this.getString(R.string.ts_disable),
                        Share.DISABLEUSER));
            }

            list.add(new UmengSharePolicyImpl.ShareBean(isBlacked ? R.mipmap.detail_share_cancle_blacklist : R.mipmap.detail_share_blacklist,
                    isBlacked ? this.getString(R.string.remove) : this.getString(R.string.ts_blacklist),
                    Share.BLACKLIST));
            if (TSUerPerMissonUtil.getInstance().isAdminUser()) {
                // Pair of an icon resource and a label. A null or non-positive icon means no mute
                // item is added.
                Pair<Integer, String> muteResShare = MuteUtilKt.getMuteShareItem(mDynamicBean.getUserInfoBean(), mActivity);
                if (muteResShare.getFirst() != null && muteResShare.getFirst() > 0) {
                    list.add(new UmengSharePolicyImpl.ShareBean(muteResShare.getFirst(), muteResShare.getSecond(), Share.MUTE));
                }
            }

        }
        // Adopt is offered only to the Q&A author, and only while the question is not yet adopted.
        if (mDynamicBean.getQaBean() != null && mDynamicBean.getQaBean()
                .getAuthor_id() == AppApplication.getMyUserIdWithdefault() && !mDynamicBean.getQaBean()
                .getAdoption()) {
            list.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_more_adopt,
                    this.getString(R.string.ts_adopt),
                    Share.ADOPT));
        }
        return list;
    }

    /**
     * Long press picks one of three branches. An admin on someone else's comment gets the menu
     * with the admin mute item, plus delete if permitted. Anyone else with delete permission gets
     * the menu without the admin item. Everyone else may report another user's comment when it has
     * an id. An own comment without delete permission gets nothing.
     */
    private void onCommentLongPress(DynamicCommentBean commentBean, int pst, int subPst) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (AppApplication.getMyUserIdWithdefault() != commentBean.getUser_id() && TSUerPerMissonUtil.getInstance().isAdminUser()) {
            showCommentActionMenu(commentBean, pst, subPst, TSUerPerMissonUtil.getInstance()
                    .canDeleteComment(), true);
            commentMenuPopup.show();
        } else if (TSUerPerMissonUtil.getInstance()
                .canDeleteComment()) {
            showCommentActionMenu(commentBean, pst, subPst, TSUerPerMissonUtil.getInstance()
                    .canDeleteComment(), false);
            commentMenuPopup.show();
        } else {
            //点击的评论不是当前用户的，弹出举报
            if (commentBean.getUser_id() != AppApplication.getMyUserIdWithdefault()) {
                if (commentBean.getComment_id() != null) {
                    ReportActivity.startReportActivity(mActivity, new ReportResourceBean(
                            commentBean.getCommentUserNoDB(),
                            commentBean.getComment_id()
                                    .toString(),
                            null,
                            "",
                            commentBean.getComment_content(),
                            ReportType.COMMENT));
                }
            }

        }
    }

    /**
     * 评论点击事件处理
     *
     * @param commentBean 该条评论信息
     * @param pst         点击的position
     * @param subPst      subPst 如果有二级评论，点击二级评论时，为二级评论的position，否则为-1
     */
    private void handleCommentClick(DynamicCommentBean commentBean, int pst, int subPst) {
        // Any image already chosen for the input is dropped first, so a new reply starts without
        // an image.
        mIlvComment.deleteImg();
        selectedImageUrl = null;
        // Tourists are checked only when tourist commenting is off; when it is on, tourists reach
        // the reply path below.
        if (!TouristConfig.checkTouristCanUse(false)) {// 游客默认评论权限未开启时
            if (mPresenter.handleTouristControl()) {
                return;
            }
        }
        // True when a second-level reply was tapped; subPst is -1 for a top-level comment.
        boolean isComment = subPst != -1;
        // 判断是否是自己的评论
        if (commentBean.getUser_id() == AppApplication.getmCurrentLoginAuth()
                .getUser_id()) {
            // Own comments open the menu with delete enabled instead of starting a reply.
            showOwnCommentMenu(commentBean, pst, subPst);
            commentMenuPopup.show();
        } else {// 回复别人的评论
            if (mPresenter.mutedIntercept()) {
                return;
            }
            replyToUser = commentBean.getCommentUserNoDB();
            // The tapped comment is always the source; the target is its top-level comment. For
            // example, tapping reply 2 under list item 5 sets the target to item 5's id and the
            // source to that reply's id. A top-level tap sets both to the same id.
            sourceCommentId = commentBean.getComment_id();
            if (isComment) {
                targetCommentId = mListDatas.get(pst)
                        .getComment_id();
            } else {
                targetCommentId = commentBean.getComment_id();
            }
            showCommentInput();
            // The hint names the user being replied to; the plain default hint stays only when the
            // comment belongs to the logged-in user.
            String defaultHint = getString(R.string.default_input_hint);
            if (commentBean.getUser_id() != AppApplication.getmCurrentLoginAuth()
                    .getUser_id()) {
                defaultHint = getString(R.string.reply, commentBean.getCommentUserNoDB()
                        .getName());
            }
            mIlvComment.setEtContentHint(defaultHint);
        }
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * 梯度颜色
     */
    @Override
    public boolean showGradientPageBg() {
        return false;
    }

    /**
     * toolBar 下的横线
     */
    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_dynamic_long_detail;
    }

    @Override
    public int getToolBarLayoutId() {
        return -1;
    }

    @Override
    public int setListBackColor() {
        return R.color.white;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return false;
    }

    /**
     * Static access to mPresenter for the anonymous comment item built in getAdapter.
     */
    public static IBasePresenter presenterOf(DynamicLongDetailFragment fragment) {
        return fragment.mPresenter;
    }

    /**
     * Static bridge for the scroll listener: i is the accumulated scroll and i1 is the fade
     * distance in pixels.
     */
    public static void onScrollAlphaChanged(DynamicLongDetailFragment who, int i, int i1) {
        who.updateAppBarAlpha(i, i1);
    }

    /**
     * Dismisses any earlier menu so that only one exists, then builds a new one without showing
     * it; callers call show(). The delete label is empty when deletion is not allowed. The mute
     * label comes from getMuteActionItem, which gets isAdminTask.
     */
    private void showCommentActionMenu(final DynamicCommentBean commentBean, int pst, int subPst, boolean canDeleteAsCurrentUser, boolean isAdminTask) {
        if (commentMenuPopup != null) {
            commentMenuPopup.dismiss();
        }
        commentMenuPopup = ActionPopupWindow.builder()
                .item2Str(canDeleteAsCurrentUser ? this.getString(R.string.dynamic_list_delete_comment) : "")
                .item3Str(MuteUtilKt.getMuteActionItem(commentBean.getCommentUserNoDB(), mActivity, isAdminTask).getSecond())
                .bottomStr(this.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8F)
                .with(this.getActivity())
                .item2ClickListener(() -> DynamicLongDetailFragment.this.confirmDeleteComment(commentBean, pst, subPst))
                .item3ClickListener(() -> DynamicLongDetailFragment.this.hideAndMuteUser(commentBean))
                .bottomClickListener(() -> DynamicLongDetailFragment.this.hideCommentPopup())
                .build();
    }

    /**
     * Own comments always get delete, and are never treated as an admin task.
     */
    private void showOwnCommentMenu(DynamicCommentBean commentBean, int pst, int subPst) {
        showCommentActionMenu(commentBean, pst, subPst, true, false);
    }

    /**
     * Factory that attaches the argument bundle. onCreate reads LOOK_COMMENT_MORE_KEY and
     * DETAIL_DATA_KEY from it, and other methods read "source_id" and VIDEO_STATE_KEY.
     */
    public static DynamicLongDetailFragment createWithArguments(Bundle fragmentArgs) {
        DynamicLongDetailFragment dynamicDetailFragment = new DynamicLongDetailFragment();
        dynamicDetailFragment.setArguments(fragmentArgs);
        return dynamicDetailFragment;
    }

    /**
     * Without arguments, dynamicDetail stays null and the later loading paths fall back to the
     * "source_id" argument.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            lookCommentMore = arguments.getBoolean(LOOK_COMMENT_MORE_KEY);
            dynamicDetail = arguments.getParcelable(DETAIL_DATA_KEY);
        }
    }

    /**
     * The order is required. Mute injection and the config come first. The tool images are set
     * before their click binding. The header is built before initListener, which subscribes to the
     * header's follow, avatar and name views.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerMuteComponent.builder().mutePresenterModule(new MutePresenterModule(this)).build().inject(this);
        mSystemConfigBean = mPresenter.getSystemConfigBean();
        // The child at index 2 of the refresh layout gets bottom padding of spacing_mid.
        mRefreshlayout.getChildAt(2)
                .setPadding(0,
                        0,
                        0,
                        getResources().getDimensionPixelOffset(R.dimen.spacing_mid));
        mIvToolbarShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(),
                R.mipmap.ico_title_share_icon,
                ContextCompat.getColor(mIvToolbarShare.getContext(),
                        R.color.important_for_content)));
        initToolImageResources();
        bindToolClick();
        initHeaderView();
        initListener();
        addScrollListener();
    }

    /**
     * The photo selector sees every result first, if it exists. The rest runs only for RESULT_OK
     * (-1). A reward result reloads the reward data, the @-user picker result appends the chosen
     * name and reopens the input, and the result carrying "feed_data" rebinds the header.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoSelector != null) {
            photoSelector.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == -1) {
            if (requestCode == RewardType.DYNAMIC.value) {
                if (dynamicDetail != null) {
                    mPresenter.updateRewardData(dynamicDetail.getId());
                }
            }
            // @ 用户选择返回
            if (requestCode == 3000) {
                if (data != null && data.getExtras() != null) {
                    UserInfoBean userInfoBean = data.getExtras().getParcelable("at_user");
                    if (userInfoBean != null) {
                        mIlvComment.appendAt(userInfoBean.getName());
                    }
                }
                // The input reopens after 200 ms on the main thread, not right away. The
                // subscription is kept so onDestroyView can cancel it.
                timerSubscription = Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCommentInputDelayed, Throwable::printStackTrace);
            }
            // Uses the returned dynamic and its video state to refresh like/collect state, header
            // body and counts. dynamicDetail itself is not replaced here.
            if (requestCode == 1993 && data != null && data.getExtras() != null) {
                DynamicDetailBean dynamic = data.getExtras().getParcelable("feed_data");
                updateLikeAndCollectState(dynamic);
                int videoState = data.getExtras().getInt(VIDEO_STATE_KEY);
                headerView.setDynamicDetail(dynamic, videoState);
                headerView.updateDigAndCommentCount(dynamic);
            }
        }
    }

    /**
     * The fade distance is 80 dp in pixels; for example, 240 px at density 3.
     */
    private void addScrollListener() {
        int alpha_height = SizeUtils.dp2px(80);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = scrollY + dy;
                Log.e("test",
                        "DynamicLongDetailFragment,onScrolled: 336: ScoreY:" + (scrollY));
                onScrollAlphaChanged(DynamicLongDetailFragment.this, scrollY, alpha_height);
            }
        });

    }

    /**
     * throttleFirst drops repeated taps within one second, so a double tap does not open a screen
     * twice.
     */
    private void initListener() {
        // 禁用 mCoordinatorLayout
        mCoordinatorLayout.setEnabled(false);
        // 返回
        RxView.clicks(mTvToolbarLeft)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
        // 关注用户
        RxView.clicks(headerView.getFollowView())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onFollowClick);
        // 头像
        RxView.clicks(headerView.getAvatarView())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onAvatarClick);
        // 姓名
        RxView.clicks(headerView.getNameView())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onNameClick);
        // 分享
        RxView.clicks(mIvToolbarShare)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onShareClick);
    }

    /**
     * A null dynamic is ignored. Index 0 gets both its checked flag and an explicit like icon;
     * index 3 shows collect. The tool bar mode is refreshed after.
     */
    private void updateLikeAndCollectState(DynamicDetailBean dynamic) {
        if (dynamic == null) {
            return;
        }
        mDdDynamicTool.setItemIsChecked(dynamic.getHas_digg(), 0);
        mDdDynamicTool.getmIvDynamicDetailLike()
                .setImageResource(dynamic.getHas_digg() ? R.mipmap.icon_zan_click : R.mipmap.unlike_home);
        mDdDynamicTool.setItemIsChecked(dynamic.getHas_collect(), 3);
        updateToolbarState();
    }

    private void bindToolClick() {
        mDdDynamicTool.setItemOnClick(this::onToolItemClick);
    }

    /**
     * The arrays line up by index with the tool bar items. Only index 0 changes image when
     * checked; index 4 switches between two background shapes.
     */
    private void initToolImageResources() {
        mDdDynamicTool.setImageNormalResourceIds(new int[]{
                R.mipmap.unlike_home,
                R.mipmap.ico_momentslist_comment,
                R.mipmap.ico_momentslist_reward,
                R.mipmap.ico_momentslist_more,
                R.drawable.shape_circle_reward_bg
        });
        mDdDynamicTool.setImageCheckedResourceIds(new int[]{
                R.mipmap.icon_zan_click,
                R.mipmap.ico_momentslist_comment,
                R.mipmap.ico_momentslist_reward,
                R.mipmap.ico_momentslist_more,
                R.drawable.shape_circle_followed_bg
        });
    }

    /**
     * The header becomes the single header of the wrapper, and a 1 px empty view is added as
     * footer. Position math in the click handlers and zanSuccess depends on this header count. The
     * header's sub views start hidden and it is switched to long-detail mode.
     */
    private void initHeaderView() {
        headerView = new DynamicLongDetailHeader(requireContext(),
                this,
                mPresenter.getAdvert());
        headerView.setOnClickLisenter(this);
        mHeaderAndFooterWrapper.addHeaderView(headerView.getHeaderView());
        View emptyView = new View(getContext());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mHeaderAndFooterWrapper.addFootView(emptyView);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        headerView.setSubViewVisibility(View.GONE);
        headerView.setLongDetail(true);
    }

    @Override
    public void setCollect(boolean collect) {
        // Index 3 of the tool bar carries the collect state.
        mDdDynamicTool.setItemIsChecked(collect, 3);
    }

    /**
     * A count of 0 shows the placeholder string; for example, 1 goes through
     * ConvertUtils.numberConvert.
     */
    @Override
    public void setLike(boolean isLiked, int feed_digg_count) {
        mDdDynamicTool.setItemIsChecked(isLiked, 0);
        String digStr;
        if (feed_digg_count == 0) {
            digStr = getResources().getString(R.string.digg_emty_str);
        } else {
            digStr = ConvertUtils.numberConvert(feed_digg_count);
        }
        mDdDynamicTool.setLikeButtonText(digStr);
    }

    /**
     * Stores the new like list on the dynamic, then redraws the header and tool bar counts, so
     * dynamicDetail must be set.
     */
    @Override
    public void setDigHeadIcon(List<DynamicDigListBean> digUserInfoList) {
        dynamicDetail.setDigUserInfoList(digUserInfoList);
        updateCommentCountAndDig();
    }

    /**
     * Tap on a paid text span: opens the pay popup with the text description, and isImage false
     * makes cancel close the activity.
     */
    @Override
    public void setSpanText(int position, int paidNode, long amount, TextView textView, boolean isImage) {
        showPayPopup(position, amount, paidNode, R.string.buy_pay_words_desc, false);
    }

    /**
     * The description is the format string id joined with buy_pay_member, formatted with the
     * amount and the gold name, so id must hold placeholders for both. The buy_pay_member part is
     * also set as the link text. Confirm goes to submitPayNote and cancel to
     * hidePayPopupAndFinish.
     */
    private void showPayPopup(int position, long amount, int paidNode, int id, boolean isImage) {
        payPopup = PayPopWindow
                .builder()
                .with(getActivity())
                .isWrap(true)
                .isFocus(true)
                .isOutsideTouch(true)
                .buildLinksColor1(R.color.themeColor)
                .buildLinksColor2(R.color.important_for_content)
                .contentView(R.layout.ppw_for_center)
                .backgroundAlpha(0.8F)
                .buildDescrStr(String.format(getString(id) +
                                getString(R.string.buy_pay_member),
                        amount,
                        mPresenter.getGoldName()))
                .buildLinksStr(getString(R.string.buy_pay_member))
                .buildTitleStr(getString(R.string.buy_pay))
                .buildItem1Str(getString(
                        R.string
                                .buy_pay_in))
                .buildItem2Str(getString(R.string.buy_pay_out))
                .buildMoneyStr(String.format(getString(R.string.buy_pay_integration), "" + amount))
                .buildCenterPopWindowItem1ClickListener(() -> DynamicLongDetailFragment.this.submitPayNote(
                        position,
                        paidNode,
                        isImage,
                        amount))
                .buildCenterPopWindowItem2ClickListener(() -> DynamicLongDetailFragment.this.hidePayPopupAndFinish(isImage))
                .buildCenterPopWindowLinkClickListener(new PayPopWindow.CenterPopWindowLinkClickListener() {
                    @Override
                    public void onClicked() {
                    }

                    @Override
                    public void onLongClick() {
                    }
                })
                .build();
        payPopup.show();
    }

    /**
     * The selector is rebuilt on every call, while the chooser popup is built only once and
     * reused.
     */
    private void initPhotoSelector() {
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
        if (photoChooserPopup != null) {
            return;
        }
        photoChooserPopup = ActionPopupWindow.builder()
                .item1Str(mActivity.getString(R.string.choose_from_photo))
                .item2Str(mActivity.getString(R.string.choose_from_camera))
                .bottomStr(mActivity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8F)
                .with(mActivity)
                .item1ClickListener(this::openAlbumChooser)
                .item2ClickListener(this::openCameraChooser)
                .bottomClickListener(this::hideChooserPopup)
                .build();
    }

    /**
     * Failed-comment tap: shows the resend popup for the current dynamic's id.
     */
    @Override
    public void reSendComment(DynamicCommentBean dynamicCommentBean) {
        showResendPopup(dynamicCommentBean,
                getCurrentDynamic().getId());
    }

    private void showResendPopup(DynamicCommentBean commentBean, final long dynamic_id) {
        resendPopup = ActionPopupWindow.builder()
                .item1Str(this.getString(R.string.dynamic_list_resend_comment))
                .item1Color(ContextCompat.getColor(getContext(), R.color.themeColor))
                .bottomStr(this.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8F)// 透明度

                .with(this.getActivity())
                .item1ClickListener(() -> DynamicLongDetailFragment.this.resendComment(commentBean, dynamic_id))
                .bottomClickListener(() -> DynamicLongDetailFragment.this.hideResendPopup())
                .build();
        resendPopup.show();
    }

    /**
     * Subtracts the header count to get the comment index; for example, with one header, adapter
     * position 3 is mListDatas index 2.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        handleCommentClick(mListDatas.get(newPosition), newPosition, -1);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        onCommentLongPress(mListDatas.get(newPosition), newPosition, -1);
        // Returns true so the long press is consumed and no click follows.
        return true;
    }

    /**
     * Loading is closed and the root enabled before binding, and the presenter is told only after
     * bindDynamicData has filled the views.
     */
    @Override
    public void allDataReady() {
        closeLoadingView();
        mCoordinatorLayout.setEnabled(true);
        bindDynamicData();
        mPresenter.allDataReady();
    }

    @Override
    public void updateReward() {
        // The reward amount string is rewritten in place, converted from real currency to game
        // currency with the presenter's ratio, before the header shows it.
        if (dynamicDetail.getReward() != null && !TextUtils.isEmpty(dynamicDetail.getReward()
                .getAmount())) {
            dynamicDetail.getReward()
                    .setAmount(PayConfig.realCurrency2GameCurrencyStr(Double.parseDouble(dynamicDetail.getReward()
                                    .getAmount()),
                            mPresenter.getRatio()));
        }
        headerView.updateReward(dynamicDetail.getId(), rewardsList, dynamicDetail.getReward(), RewardType.DYNAMIC, mPresenter.getGoldName());
    }

    /**
     * A null list leaves the current rewards as they are; otherwise the contents are replaced
     * while the header keeps the same list object.
     */
    @Override
    public void setRewardListBeans(List<RewardsListBean> rewardsList) {
        if (rewardsList == null) {
            return;
        }
        this.rewardsList.clear();
        this.rewardsList.addAll(rewardsList);
    }

    @Override
    public void reloadCommentList() {
        // The reload waits 500 ms on the looper of the calling thread.
        new Handler().postDelayed(this::autoRefreshList, 500);
    }

    @Override
    public boolean usePermisson() {
        return super.usePermisson();
    }

    /**
     * Whether the current dynamic can't be rewarded; if so, the tip says why.
     */
    private boolean rewardRefused() {
        // The own-post check comes first, so an author sees can_not_reward_self even when rewards
        // are off.
        if (this.getCurrentDynamic().getUser_id() == AppApplication.getMyUserIdWithdefault()) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward_self));
            return true;
        }
        // A circle post needs only the site reward switch, while a plain dynamic needs both the site
        // and the feed reward switches.
        boolean isCircle = isCirclePost();
        boolean openSite = mPresenter.getSystemConfigBean()
                .getSite()
                .getReward()
                .hasStatus();
        // For example, with the site switch on and the feed switch off, a circle post may be
        // rewarded but a plain dynamic is refused.
        boolean openDynamic = openSite && mPresenter.getSystemConfigBean()
                .getFeed()
                .hasReward();
        if (isCircle && !openSite) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return true;
        }
        if (!isCircle && !openDynamic) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return true;
        }
        return false;
    }

    /**
     * A dynamic with topics counts as a circle post.
     */
    private boolean isCirclePost() {
        return getCurrentDynamic().getTopics() != null && !getCurrentDynamic().getTopics().isEmpty();
    }

    /**
     * isCircle is captured when the popup is built, so the gift goes to the target that was chosen
     * at that time.
     */
    private void showRewardPopup() {
        if (rewardRefused()) {
            return;
        }
        boolean isCircle = isCirclePost();
        rewardPopup = RewardPopWindwow.builder()
                .with(mActivity)
                .isFocus(true)
                .isOutsideTouch(true)
                .goldName(mPresenter.getGoldName())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener(rewards -> sendRewardGift(isCircle, rewards))
                .build();
        rewardPopup.show();

    }

    /**
     * Confirming the delete tip runs deleteDynamic, which notifies the lists and closes the page.
     */
    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicDetail) {
        this.showDeleteTipPopupWindow(this.getString(R.string.dynamic_list_delete_dynamic),
                () -> deleteDynamic(dynamicDetail),
                true);
    }

    /**
     * Retry from the loading view. Without a dynamic it fetches the detail by the "source_id"
     * argument with 0 as the top value; otherwise it reloads everything from the default first
     * page id.
     */
    @Override
    public void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        if (dynamicDetail == null) {
            mPresenter.getCurrentDynamicDetail(getArguments().getLong("source_id"),
                    0);
        } else {
            Log.e("tag_z",
                    "setLoadingViewHolderClick getDetailAll 2");
            mPresenter.getDetailAll(dynamicDetail.getId(),
                    TSListFragment.DEFAULT_PAGE_MAX_ID,
                    dynamicDetail.getUser_id() + "",
                    dynamicDetail.getTop());
        }
    }

    @Override
    public void adoptSuccess() {
        // Redraws the tool bar, which reads getAdoption() from dynamicDetail to show the adopted
        // mark.
        updateToolbarState();
    }

    /**
     * Three cases: a video without a resource refetches the detail; a missing like list or empty
     * comment list loads everything; otherwise the data is complete and binding starts at once.
     */
    @Override
    public void initDynamicDetial(DynamicDetailBean dynamicBean) {
        dynamicDetail = dynamicBean;
        if (dynamicDetail.getVideo() != null && dynamicDetail.getVideo()
                .getResource() == null) {
            mPresenter.getCurrentDynamicDetail(dynamicDetail.getId(),
                    dynamicDetail.getTop());
        } else if (dynamicDetail.getDigUserInfoList() == null || dynamicDetail.getDigUserInfoList()
                .isEmpty() || mListDatas.isEmpty()) {
            Log.e("tag_z",
                    "initDynamicDetial getDetailAll 1");
            mPresenter.getDetailAll(dynamicDetail.getId(),
                    TSListFragment.DEFAULT_PAGE_MAX_ID,
                    dynamicDetail.getUser_id() + "",
                    dynamicDetail.getTop());
        } else {
            allDataReady();
        }
    }

    @Override
    public void onDestroyView() {
        // All open popups are dismissed and the pending input timer is cancelled before the views
        // go away.
        dismissPop(adoptPopup);
        dismissPop(commentMenuPopup);
        dismissPop(payPopup);
        dismissPop(resendPopup);
        dismissPop(rewardPopup);
        dismissPop(categoryPopup);
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        super.onDestroyView();

    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public void initData() {
        // First load starts from the default page id without refresh.
        requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void handleUserMute(UserInfoBean userInfoBean) {
        // A null user is ignored, and tourists are stopped before the mute presenter runs.
        if (userInfoBean == null) {
            return;
        }

        if (mPresenter.handleTouristControl()) {
            return;
        }
        mutePresenter.handleUserMute(userInfoBean);
    }

    @Override
    public void finish() {
        mActivity.finish();
    }

    @Override
    public Bundle getArgumentsBundle() {
        // Returns the raw arguments, which are null when the fragment was created without a
        // bundle.
        return this.getArguments();
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return dynamicDetail;

    }

    @Override
    public void onImageClick(int position, long amount, int paidNode) {
        // Tap on a paid image: isImage true, so cancelling closes only the popup.
        showPayPopup(position, amount, paidNode, R.string.buy_pay_desc, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the presenter reports the dynamic as deleted, the detail is fetched again so the
        // page can show that state.
        if (dynamicDetail != null && mPresenter.checkCurrentDynamicIsDeleted(dynamicDetail.getUser_id(),
                dynamicDetail.getFeed_mark())) {// 帖子本身有可能已删除
            mPresenter.getCurrentDynamicDetail(dynamicDetail.getId(),
                    dynamicDetail.getTop());
        }
    }

    @Override
    public boolean onBackPressed() {
        // A visible reward success view takes the back press. Otherwise the activity finishes and
        // false is returned.
        if (hideRewardSuccessView()) {
            return true;
        }
        mActivity.finish();
        return false;
    }

    @Override
    public void handleError(DynamicDetailPayNote payNote) {
        // A pay-note error reopens the text pay popup at position 0 with the note's amount and
        // node.
        showPayPopup(0,
                payNote.getAmount(),
                payNote.getPaid_node(),
                R.string.buy_pay_words_desc,
                false);

    }

    @Override
    public MultiItemTypeAdapter<DynamicCommentBean> getAdapter() {
        // Each call builds a new adapter over the same mListDatas. zanSuccess relies on this to
        // read and write comments through a fresh instance.
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(
                this.getContext(),
                this.mListDatas);
        // The item needs the dynamic id; before the dynamic loads, the "source_id" argument is
        // used instead.
        DynamicDetailCommentItem item = new DynamicDetailCommentItem(dynamicDetail != null ? dynamicDetail.getId() : getArguments().getLong(
                "source_id")) {
            @Override
            public boolean handleTouristControl() {
                return ((DynamicDetailContract.Presenter) presenterOf(DynamicLongDetailFragment.this)).handleTouristControl();
            }
        };
        item.setOnUserInfoClickListener(this);
        item.setOnCommentTextClickListener(this);
        item.setOnCommentResendListener(this);
        item.setOnSecondLevelItemClickLisener(this);
        item.setOnCommentImgClickListener(this);
        adapter.addItemViewDelegate(item);
        DynamicCommentEmptyItem emptyItem = new DynamicCommentEmptyItem();
        adapter.addItemViewDelegate(emptyItem);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onUserClick(UserInfoBean userInfoBean) {
        onUserInfoClick(userInfoBean);
    }

    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        // Opens the personal center of the tapped user.
        PersonalCenterFragment.startToPersonalCenter(this.getContext(), userInfoBean);
    }

    @Override
    public void upDateFollowFansState(UserInfoBean userInfoBean) {
        // Presenter callback after a follow change; it updates the header's follow button.
        updateFollowState(userInfoBean);
    }

    @Override
    public void updateCommentCountAndDig() {
        // Redraws the like and comment counts in both the header and the tool bar from
        // dynamicDetail.
        headerView.updateDigAndCommentCount(dynamicDetail);
        updateToolbarCounts(dynamicDetail);
    }

    @Override
    public void updateDynamic(DynamicDetailBean dynamicBean) {
        // Replaces the shared dynamic, then refreshes the header body, counts and like button from
        // it.
        dynamicDetail = dynamicBean;
        headerView.updateDynamic(dynamicBean);
        headerView.updateDigAndCommentCount(dynamicDetail);
        setLike(dynamicDetail.isHas_digg(), dynamicDetail.getFeed_digg_count());
    }

    @Override
    public void onCommentTextClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition) {
        // Text-tap positions include the header, so the header count is removed before
        // handleCommentClick indexes mListDatas.
        int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        handleCommentClick(dynamicCommentBean, newPosition, subPosition);
    }

    @Override
    public void onCommentTextLongClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition) {
        int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        onCommentLongPress(dynamicCommentBean, newPosition, subPosition);
    }

    @Override
    public void onLevelItemClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition) {
        int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        handleCommentClick(dynamicCommentBean, newPosition, subPosition);
    }

    @Override
    public boolean onLevelItemLongClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition) {
        int newPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        onCommentLongPress(dynamicCommentBean, newPosition, subPosition);
        return true;
    }

    @Override
    public void onCommentZanClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition) {
        // Passes the raw position on; zanSuccess resolves it.
        mPresenter.zanComment(dynamicCommentBean, position, subPosition);
    }

    @Override
    public void zanSuccess(DynamicCommentBean dynamicBeanV2, boolean isZan, int pos, int subPosition) {
        int newPosition;
        // Hot comments live in the header's own adapter, so pos indexes that adapter directly with
        // no header offset.
        if (dynamicBeanV2.isHot()) {
            DynamicCommentBean newDynamicCommentV2Bean;
            if (subPosition == -1) { // 评论的点赞
                newDynamicCommentV2Bean = headerView.getHotCommentAdapter()
                        .getDatas()
                        .get(pos);
            } else {
                newDynamicCommentV2Bean = headerView.getHotCommentAdapter()
                        .getDatas()
                        .get(pos)
                        .getReplys()
                        .get(subPosition);
            }
            // A like adds 1 to the count and an unlike subtracts 1; for example, 5 becomes 6 or 4.
            if (isZan) {
                newDynamicCommentV2Bean.setLikes_count(newDynamicCommentV2Bean.getLikes_count() + 1);
                newDynamicCommentV2Bean.setHas_like(true);
            } else {
                newDynamicCommentV2Bean.setHas_like(false);
                newDynamicCommentV2Bean.setLikes_count(newDynamicCommentV2Bean.getLikes_count() - 1);
            }
            if (subPosition == -1) {
                headerView.getHotCommentAdapter().getDatas()
                        .set(pos, newDynamicCommentV2Bean);
            } else {
                headerView.getHotCommentAdapter().getDatas()
                        .get(pos)
                        .getReplys()
                        .set(subPosition, newDynamicCommentV2Bean);
            }
            headerView.getHotCommentAdapter()
                    .notifyDataSetChanged();
            // The wrapper is notified as well because the hot list is shown inside the header row.
            mHeaderAndFooterWrapper.notifyDataSetChanged();

        } else {
            // pos - 1 removes the one header added in initHeaderView; for example, position 4
            // becomes list index 3.
            newPosition = pos - 1;
            DynamicCommentBean newDynamicCommentV2Bean;
            if (subPosition == -1) { // 评论的点赞
                newDynamicCommentV2Bean = getAdapter().getDatas()
                        .get(newPosition);
            } else {
                newDynamicCommentV2Bean = getAdapter().getDatas()
                        .get(newPosition)
                        .getReplys()
                        .get(subPosition);
            }
            if (isZan) {
                newDynamicCommentV2Bean.setLikes_count(newDynamicCommentV2Bean.getLikes_count() + 1);
                newDynamicCommentV2Bean.setHas_like(true);
            } else {
                newDynamicCommentV2Bean.setHas_like(false);
                newDynamicCommentV2Bean.setLikes_count(newDynamicCommentV2Bean.getLikes_count() - 1);
            }
            if (subPosition == -1) {
                getAdapter().getDatas()
                        .set(newPosition, newDynamicCommentV2Bean);
            } else {
                getAdapter().getDatas()
                        .get(newPosition)
                        .getReplys()
                        .set(subPosition, newDynamicCommentV2Bean);
            }
            mRvList.getAdapter()
                    .notifyDataSetChanged();
        }
    }

    /**
     * 评论图片点击，开启图片浏览器
     */
    @Override
    public void onImageClick(ViewHolder holder, DynamicCommentBean dynamicCommentBean, int position) {
        // The comment's single image is copied into an ImageBean and converted. If there is
        // nothing to convert, no viewer opens. An empty url falls back to imgUrl, and the viewer
        // opens at index 0 from the "commitImg" view.
        List<ImageListPopBean> imgUrls = new ArrayList<>();
        CommentImageInfo image = dynamicCommentBean.getImage();
        ImageBean bean = new ImageBean();
        bean.setUrl(image.getUrl());
        bean.setVendor(image.getVendor());
        bean.setMime(image.getMime());
        bean.setSize(image.getSize());
        bean.setNode(image.getNode());
        ImageListPopBean popBean = ImageListPopBeanKt.toImageListPopBean(bean);
        if (popBean == null) {
            return;
        }
        popBean.setUrl(TextUtils.isEmpty(bean.getUrl()) ? bean.getImgUrl() : bean.getUrl());
        ImageView imageView = (ImageView) holder.getView(UIUtils.getResourceByName(
                "commitImg",
                "id",
                this.getContext()));
        imgUrls.add(popBean);
        TSShowImageListPop.Companion.showLargeImageList(getContext(),
                imgUrls,
                imageView,
                0,
                (viewer, current) -> {
                    updateImageSourceView(holder, viewer, current);
                });
    }

    @Override
    public void dynamicHasBeDeleted() {
        // Deleted state: shows the delete image, hides the follow button, and uses an error view
        // with clicks disabled so no retry is offered.
        setLoadViewHolderImag(R.mipmap.img_default_delete);
        hideFooterView();
        showLoadViewLoadErrorDisableClick();

    }

    @Override
    public void getPhotoSuccess(List<ImageBean> imgBeanList) {
        // An empty result is ignored; only the first image is kept and shown in the input.
        if (imgBeanList.isEmpty()) {
            return;
        }
        selectedImageUrl = imgBeanList.get(0)
                .getImgUrl();
        mIlvComment.SendChooseImage(selectedImageUrl, mActivity);
    }

    @Override
    public void getPhotoFailure(String photoFailureHint) {

    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        // Toolbar height plus twice spacing_normal; for example, 48 dp + 2 × 10 dp = 68 dp.
        return getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + getResources().getDimensionPixelOffset(R.dimen.spacing_normal) * 2;
    }

    @Override
    public void loadAllError() {
        // Network failure: unlike the deleted state, the error view stays clickable and a refresh
        // prompt is shown.
        setLoadViewHolderImag(R.mipmap.img_default_internet);
        hideFooterView();
        showLoadViewLoadError();
        showNetErrorRefresh();
    }

    @Override
    public void initHotdynamicData(List<DynamicCommentBean> hotDatas) {
        // The hot list in the header gets this fragment for all five of its listeners, so
        // hot-comment taps go through the same handlers as list taps.
        headerView.setHotComments(hotDatas,
                dynamicDetail != null ? dynamicDetail.getId() : getArguments().getLong("source_id"),
                this,
                this,
                this,
                this,
                this);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean needCenterLoadingDialog() {
        return true;
    }

    /**
     * Each opening drops any chosen image. The shadow view becomes visible so that tapping outside
     * calls onShadowViewClick.
     */
    public void showCommentInput() {
        updateToolbarState();
        mIlvComment.deleteImg();
        selectedImageUrl = null;
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        mIlvComment.getFocus();
        mVShadow.setVisibility(View.VISIBLE);
        DeviceUtils.showSoftKeyboard(getActivity(),
                mIlvComment.getEtContent());

    }

    public void handleFollowClick() {
        // Follow or unfollow the author; the result comes back through upDateFollowFansState.
        mPresenter.handleFollowUser(dynamicDetail.getUserInfoBean());
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public void onSureClick(View view, String msg, InputPasswordView.PayNote payNote) {
        // Password entry confirmed: pays with the fields stored in the PayNote, including the
        // entered password.
        mPresenter.payNote(payNote.dynamicPosition, payNote.note, payNote.amount, payNote.isImage, payNote.psd);
    }

    @Override
    public void onForgetPsdClick() {
        // Opens password recovery and finishes this activity.
        Intent intent = new Intent(getActivity(),
                FindPasswordActivity.class);
        startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void refreshData(int position) {
        // The position is a wrapper position, with the header counted in.
        mHeaderAndFooterWrapper.notifyItemChanged(position);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicCommentBean> data, boolean isRefresh) {
        if (!isRefresh && data.isEmpty()) {
        }
        super.onNetResponseSuccess(data, isRefresh);
    }

    /**
     * Album result sent by event: only the page recorded in CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME
     * feeds it to the selector as request 1000 with RESULT_OK.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent intent) {
        if (photoSelector != null && DynamicLongDetailFragment.class.getSimpleName()
                .equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            photoSelector.onActivityResult(1000,
                    -1,
                    intent);
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // With no comments, the empty view is shown after the base refresh.
        if (mListDatas.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    // 评论图片删除按钮点击
    @Override
    public void onDeleteClick(View view) {
        Log.e("test",
                "DynamicDetailFragment,onDeleteClick: 999: ");
        // Clears the chosen image in both the input and the field that goes into the next send.
        mIlvComment.deleteImg();
        selectedImageUrl = null;
    }

    // 发送评论
    @Override
    public void onSendClick(View v, String msg) {

        DeviceUtils.hideSoftKeyboard(getContext(),
                v);
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        // Sends with the reply fields from the last comment or reply tap. This method does not
        // clear them; tool bar item 1 resets them to 0 and null for a new top-level comment.
        mPresenter.sendCommentV2(targetCommentId, replyToUser, sourceCommentId, msg, selectedImageUrl);
        updateToolbarState();
        // A target of 0 means a top-level comment, so the list scrolls to the comments to show it.
        if (targetCommentId == 0) {
            postScrollToTop();
        }
    }

    @Override
    public void onShadowViewClick() {
        // Closes the input without sending. The reply fields and any chosen image stay until the
        // next tap resets them.
        mIlvComment.setVisibility(View.GONE);
        mIlvComment.clearFocus();
        DeviceUtils.hideSoftKeyboard(getActivity(),
                mIlvComment.getEtContent());
        updateToolbarState();
        mVShadow.setVisibility(View.GONE);
    }

    @Override
    public void initAdoptQAPopWindwow() {
        // The popup shows the question's offer, so the dynamic must carry a Q&A bean.
        adoptPopup = QAAnswerAdoptPopWindow.builder()
                .with(mActivity)
                .goldCount(dynamicDetail.getQaBean()
                        .getOffer())
                .isFocus(true)
                .isOutsideTouch(true)
                .goldName(mPresenter.getGoldName())
                .animationStyle(R.style.style_actionPopupAnimation)
                .adoptClickLisenler(this::onAdoptClick)
                .build();

        adoptPopup.show();
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicDetail) {
        // Tourists get nothing. Otherwise the chosen set is the dynamic's categories and the
        // options are the cached feed types.
        if (!mPresenter.handleTouristControl()) {
            categoryPopup = PutCategoryPopWindwow.builder()
                    .with(mActivity)
                    .isFocus(true)
                    .isOutsideTouch(true)
                    .bindChooseFeedTypes(dynamicDetail.getCategories())
                    .bindFeedTypes(AppApplication.getContext()
                            .getAuthRepository()
                            .getFeedTypeDao()
                            .getMultiDataFromCache())
                    .animationStyle(R.style.style_actionPopupAnimation)
                    .backgroundAlpha(0.8f)
                    .setOnSureClickListener((pushCates, cancelCates) -> pushFeedCategories(dynamicDetail,
                            pushCates,
                            cancelCates))
                    .build();
            categoryPopup.show();
        }

    }

    private void onAdoptClick(View view) {
        // Closes the popup before the presenter adopts, and adoptSuccess later redraws the tool
        // bar.
        adoptPopup.dismiss();
        mPresenter.adoptQAAnswer();
    }

    private boolean isQaDynamic() {
        return dynamicDetail != null && dynamicDetail.getQaBean() != null;
    }

    /**
     * Tourist taps are stopped before any item. Items 4 and 5 use the first topic, so they need a
     * circle post.
     */
    private void onToolItemClick(ViewGroup viewGroup, View view, int position) {
        if (mPresenter.handleTouristControl()) {// 游客控制
            return;
        }
        mDdDynamicTool.getTag(R.id.view_data);
        switch (position) {
            case 0: { //点赞
                // Sends the opposite of the current like flag.
                mPresenter.handleLike(!dynamicDetail.isHas_digg(),
                        dynamicDetail.getId(),
                        dynamicDetail);
            }
            break;
            case 1: { //评论
                if (mPresenter.mutedIntercept()) {
                    return;
                }
                // The reply fields are reset after the input opens, so the next send is a
                // top-level comment with the default hint.
                showCommentInput();
                mIlvComment.openUpImg();
                targetCommentId = 0;
                replyToUser = null;
                sourceCommentId = 0L;
                mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
            }
            break;
            case 2: {
                //打赏
                showRewardPopup();
            }
            break;
            case 3: { //更多
                List<UmengSharePolicyImpl.ShareBean> shareBeen = buildShareItems(dynamicDetail);
                mPresenter.shareDynamic(getCurrentDynamic(), shareBeen);
            }
            break;
            case 4: { //关注圈子
                onCatFollowClick(dynamicDetail.getTopics()
                        .get(0));
            }
            break;
            case 5: {//圈子详情
                CircleDetailActivity.startCircleDetailActivity(mActivity,
                        dynamicDetail.getTopics()
                                .get(0)
                                .getId());
            }
            default:
        }
    }

    private void deleteComment(DynamicCommentBean commentBean, int pst, int subPst) {
        // Deletion by comment id; pst and subPst let the presenter locate the row.
        mPresenter.deleteCommentV2(commentBean.getComment_id(),
                pst,
                subPst);
    }

    private final void confirmDeleteComment(DynamicCommentBean data, int position, int subPosition) {
        // Closes the comment menu, then asks for confirmation before deleteComment runs.
        commentMenuPopup.hide();
        this.showDeleteTipPopupWindow(this.getString(R.string.delete_comment),
                () -> DynamicLongDetailFragment.this.deleteComment(data, position, subPosition),
                true);
    }

    @Override
    public void onCatRewardClick() {
        showRewardPopup();
    }

    @Override
    public void onCatFollowClick(CircleListBean circleBean) {
        // Optimistic update: the follow flag and count change before the request. An unfollow
        // never drops the count below 0, and true asks the presenter to cancel the follow.
        if (circleBean.getHas_followed()) {
            circleBean.setHas_followed(false);
            if (circleBean.getFollowers_count() > 0) {
                circleBean.setFollowers_count(circleBean.getFollowers_count() - 1);
            }
            mPresenter.cancelOrFollowCircle(circleBean.getId(), true);
        } else {
            circleBean.setHas_followed(true);
            circleBean.setFollowers_count(circleBean.getFollowers_count() + 1);
            mPresenter.cancelOrFollowCircle(circleBean.getId(), false);
        }
        // Header and tool bar are redrawn, and the changed circle is posted under
        // "event_update_circle_info" for subscribers of that tag.
        headerView.updateCircleInfo(circleBean);

        updateToolbarCounts(dynamicDetail);
        EventBus.getDefault()
                .post(circleBean, "event_update_circle_info");

    }

    // 选择评论图片
    @Override
    public void onChooseClick(View view) {
        DeviceUtils.hideSoftKeyboard(getContext(), view);
        // Only one image per comment: a second pick shows a toast until the first image is
        // removed.
        if (selectedImageUrl != null && !selectedImageUrl.isEmpty()) {
            ToastUtils.showToast(requireContext(), getString(R.string.onpic));


        } else {
            Log.e("test", "DynamicDetailFragment,onChooseClick: 1038: " );
            initPhotoSelector();
            photoChooserPopup.show();
        }
    }

    // 触发 @ 的回调
    @Override
    public void onAtTrigger() {
        // Opens the @-user picker; the chosen user comes back through onActivityResult.
        AtUserActivity.startAtUserActivity(DynamicLongDetailFragment.this);
    }

    @Override
    public void onCancle() {
        // Cancelling payment clears the snack bar, tells the presenter, and closes the activity.
        this.dismissSnackBar();
        mPresenter.canclePay();
        mActivity.finish();
    }
}
