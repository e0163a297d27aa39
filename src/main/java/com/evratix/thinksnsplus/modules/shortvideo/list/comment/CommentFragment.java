/*
 * Shows and writes comments on one feed inside the video list. initView reads the feed from the
 * arguments, injects the presenters and wires the close, like and write buttons. initData then
 * loads the comments, and reloadCommentData, zanSuccess and updateDynamic reload or redraw them. A
 * tap on a comment offers to delete it when it is the user's own, and otherwise opens the input to
 * reply. Count changes reach the host through OnCommentCountUpdateListener, and a close is
 * reported through OnCommentHideListener before the fragment removes itself.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnCommentTextClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * @Describe 动态的评论弹窗：评论数、评论列表（回复、点赞、重发、删除自己的评论）、写评论、给动态点赞
 * <p>
 * arguments: "dynamic" 动态（Parcelable）
 */
public class CommentFragment extends TSListFragmentForDownload<CommentContract.Presenter, DynamicCommentBean>
        implements CommentContract.View, OnCommentTextClickListener, DynamicDetailCommentItem.OnCommentResendListener,
        DynamicDetailCommentItem.OnSecondLevelItemClickLisener {

    /**
     * The host puts the feed in the arguments under this key.
     */
    public static final String BUNDLE_DYNAMIC = "dynamic";

    CommentPresenter mCommentPresenter;
    MutePresenter mutePresenter;

    RelativeLayout mRelativeLayout;
    ImageView mIvCancle;
    TextView mTvCommentCount;
    TextView mTvComment;
    ImageView mIvZan;
    ImageView mIvShare;
    FrameLayout mFlContainer;

    /**
     * This stays null when the fragment opens without arguments; the list then uses 0 as the feed
     * id and the count shows 0.
     */
    private DynamicDetailBean mDynamicDetailBean;
    /**
     * 回复的一级评论和回复的人；都为空时评论动态
     */
    private long mReplyPid;
    private UserInfoBean mReplyUser;
    private OnCommentCountUpdateListener mOnCommentCountUpdateListener;
    private OnCommentHideListener mOnCommentHideListener;

    /**
     * 评论数变了
     */
    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(int commentCount);
    }

    /**
     * 弹窗关闭
     */
    public interface OnCommentHideListener {
        void onCommentHide();
    }

    public static CommentFragment newInstance(Bundle bundle) {
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnCommentCountUpdateListener(OnCommentCountUpdateListener onCommentCountUpdateListener) {
        mOnCommentCountUpdateListener = onCommentCountUpdateListener;
    }

    public void setOnCommentHideListener(OnCommentHideListener onCommentHideListener) {
        mOnCommentHideListener = onCommentHideListener;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            // The feed is read first because getAdapter builds its comment item from the feed's
            // id.
            mDynamicDetailBean = getArguments().getParcelable(BUNDLE_DYNAMIC);
        }
        DaggerCommentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .commentPresenterModule(new CommentPresenterModule(this))
                .mutePresenterModule(new MutePresenterModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
        mIvCancle.setOnClickListener(v -> hide());
        mIvZan.setOnClickListener(v -> {
            if (mDynamicDetailBean != null) {
                mCommentPresenter.handleLike(mDynamicDetailBean);
                // The icon state is read back from the feed right after handleLike, so it shows
                // whatever that call changed.
                mIvZan.setSelected(mDynamicDetailBean.isHas_digg());
            }
        });
        // A pid of 0 and no user mean the new comment goes on the feed itself.
        mTvComment.setOnClickListener(v -> showCommentInput(0, null));
        mIvShare.setVisibility(View.GONE);
        // Draws the count and like state for the feed just read.
        updateCommentCountTexT();
    }

    @Override
    protected void initData() {
        // Comments load once at the start, from the first page; refresh and load more are both
        // off.
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // 0 stands in for the feed id when no feed was passed.
        DynamicCommentCommentItem item = new DynamicCommentCommentItem(mDynamicDetailBean == null ? 0 : mDynamicDetailBean.getId()) {
            @Override
            public boolean handleTouristControl() {
                // Tourist checks on the item go through the presenter, the same as for the write
                // box.
                return mPresenter.handleTouristControl();
            }
        };
        item.setOnCommentTextClickListener(this);
        item.setOnCommentResendListener(this);
        item.setOnSecondLevelItemClickLisener(this);
        adapter.addItemViewDelegate(item);
        return adapter;
    }

    /**
     * 写评论；pid 不为 0 时回复那条评论（的 replyUser）
     */
    private void showCommentInput(long pid, UserInfoBean replyUser) {
        // Tourists are stopped before the reply target is changed.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        mReplyPid = pid;
        mReplyUser = replyUser;
        // The hint names the user being replied to, filling R.string.reply with that user's name.
        mIlvComment.setEtContentHint(replyUser == null ? getString(R.string.default_input_hint) : getString(R.string.reply, replyUser.getName()));
        mIlvComment.setVisibility(View.VISIBLE);
        mVShadow.setVisibility(View.VISIBLE);
        // Focus puts the user straight into typing; a tap on the shadow behind the box closes it
        // through onShadowViewClick.
        mIlvComment.getFocus();
    }

    @Override
    public void onSendClick(View v, String text) {
        // The keyboard and the input are closed before sending. The target set by showCommentInput
        // decides between a comment on the feed (pid 0, no user) and a reply.
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        onShadowViewClick();
        mPresenter.sendCommentV2(mDynamicDetailBean.getId(), mReplyUser, mReplyPid, text, null);
    }

    @Override
    protected void onShadowViewClick() {
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
    }

    /**
     * 点自己的评论删除，点别人的评论回复；位置是列表里的位置（含头部）
     */
    @Override
    public void onCommentTextClick(DynamicCommentBean comment, int position, int subPosition) {
        // Header rows shift the position: with one header, position 3 is mListDatas index 2.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        // The user's own top-level comment (subPosition -1) offers deletion; a tap on the user's
        // own second-level item does nothing.
        if (comment.getUser_id() == AppApplication.getMyUserIdWithdefault()) {
            if (subPosition == -1) {
                showDeleteTipPopupWindow(getString(R.string.delete_comment),
                        () -> mPresenter.deleteCommentV2(mDynamicDetailBean.getId(), 0, index), true);
            }
        } else {
            // Another user's comment or reply is answered under the top-level comment at that
            // index and addressed to the tapped comment's author.
            showCommentInput(mListDatas.get(index).getComment_id(), comment.getCommentUserNoDB());
        }
    }

    @Override
    public void onCommentTextLongClick(DynamicCommentBean comment, int position, int subPosition) {
        // Long clicks and second-level clicks all take the same path as a tap.
        onCommentTextClick(comment, position, subPosition);
    }

    @Override
    public void onLevelItemClick(DynamicCommentBean comment, int position, int subPosition) {
        onCommentTextClick(comment, position, subPosition);
    }

    @Override
    public boolean onLevelItemLongClick(DynamicCommentBean comment, int position, int subPosition) {
        onCommentTextClick(comment, position, subPosition);
        // Returns true so the long click is consumed.
        return true;
    }

    @Override
    public void onCommentZanClick(DynamicCommentBean comment, int position, int subPosition) {
        // Position and subPosition are passed on unchanged, and zanSuccess then redraws the list.
        mPresenter.zanComment(comment, position, subPosition);
    }

    @Override
    public void reSendComment(DynamicCommentBean comment) {
        mPresenter.reSendComment(comment, mDynamicDetailBean.getId());
    }

    /**
     * 换一条动态的评论
     */
    public void setDynamicDetailBean(DynamicDetailBean dynamicDetailBean) {
        // Only the feed is swapped; unlike updateDynamic, neither the count nor the comments are
        // refreshed.
        mDynamicDetailBean = dynamicDetailBean;
    }

    public void updateDynamic(DynamicDetailBean dynamicDetailBean) {
        // The count and like state are redrawn for the new feed before its comments reload from
        // the first page.
        mDynamicDetailBean = dynamicDetailBean;
        updateCommentCountTexT();
        reloadCommentData();
    }

    private void hide() {
        // The host hears of the close first so it can drop its reference. The fragment then
        // removes itself if still attached, and state loss is allowed so this also works after the
        // state is saved.
        if (mOnCommentHideListener != null) {
            mOnCommentHideListener.onCommentHide();
        }
        if (getParentFragmentManager() != null && isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mDynamicDetailBean;
    }

    @Override
    public void zanSuccess(boolean zan, int position, int commentPostion) {
        refreshData();
    }

    @Override
    public void reloadCommentData() {
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void updateCommentCountTexT() {
        // No feed counts as 0 comments.
        long count = mDynamicDetailBean == null ? 0 : mDynamicDetailBean.getFeed_comment_count();
        // The view checks let this run before the views are set, and the listener is called either
        // way.
        if (mTvCommentCount != null) {
            mTvCommentCount.setText(getString(R.string.comment_count_format, ConvertUtils.numberConvert(count)));
        }
        if (mIvZan != null && mDynamicDetailBean != null) {
            mIvZan.setSelected(mDynamicDetailBean.isHas_digg());
        }
        if (mOnCommentCountUpdateListener != null) {
            // The long count is narrowed to int for the listener.
            mOnCommentCountUpdateListener.onCommentCountUpdate((int) count);
        }
    }
}
