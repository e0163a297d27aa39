package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.mute.MuteContractView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Describe 动态的评论弹窗：评论数、评论列表（点赞、删除自己的评论）、给动态点赞；写评论到动态详情
 * <p>
 * arguments: "dynamic" 动态（Parcelable）
 */
public class CommentFragment extends TSListFragment<CommentContract.Presenter, DynamicCommentBean>
        implements CommentContract.View, MuteContractView {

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

    private DynamicDetailBean mDynamicDetailBean;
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
            if (mDynamicDetailBean == null || mPresenter.handleTouristControl()) {
                return;
            }
            mDynamicDetailBean.setHas_digg(!mDynamicDetailBean.isHas_digg());
            mDynamicDetailBean.setFeed_digg_count(mDynamicDetailBean.getFeed_digg_count() + (mDynamicDetailBean.isHas_digg() ? 1 : -1));
            mIvZan.setSelected(mDynamicDetailBean.isHas_digg());
        });
        mTvComment.setOnClickListener(v -> {
            if (mDynamicDetailBean != null && mDynamicDetailBean.getId() != null) {
                DynamicDetailActivity.start(mActivity, mDynamicDetailBean.getId());
            }
        });
        mIvShare.setVisibility(View.GONE);
        updateCommentCountTexT();
    }

    @Override
    protected void initData() {
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_comment_sheet, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                String name = comment.getCommentUserNoDB() == null ? "" : comment.getCommentUserNoDB().getName();
                holder.setText(R.id.tv_comment_user, name == null ? "" : name);
                holder.setText(R.id.tv_comment_content, comment.getComment_content() == null ? "" : comment.getComment_content());
                holder.setText(R.id.tv_comment_time, comment.getCreated_at() == null ? ""
                        : TimeUtils.getTimeFriendlyNormal(comment.getCreated_at()));
                TextView like = holder.getView(R.id.tv_comment_like);
                like.setText(ConvertUtils.numberConvert(comment.getLikes_count()));
                like.setSelected(comment.isHas_like());
                like.setOnClickListener(v -> mPresenter.zanComment(comment, 0, holder.getAdapterPosition()
                        - mHeaderAndFooterWrapper.getHeadersCount()));
                boolean mine = comment.getUser_id() == AppApplication.getMyUserIdWithdefault();
                holder.setVisible(R.id.tv_comment_delete, mine ? View.VISIBLE : View.GONE);
                holder.setOnClickListener(R.id.tv_comment_delete, v -> mPresenter.deleteCommentV2(
                        mDynamicDetailBean == null ? null : mDynamicDetailBean.getId(), 0,
                        holder.getAdapterPosition() - mHeaderAndFooterWrapper.getHeadersCount()));
            }
        };
    }

    /**
     * 换一条动态的评论
     */
    public void setDynamicDetailBean(DynamicDetailBean dynamicDetailBean) {
        mDynamicDetailBean = dynamicDetailBean;
    }

    public void updateDynamic(DynamicDetailBean dynamicDetailBean) {
        mDynamicDetailBean = dynamicDetailBean;
        updateCommentCountTexT();
        reloadCommentData();
    }

    private void hide() {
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
        refreshData(commentPostion);
    }

    @Override
    public void reloadCommentData() {
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void updateCommentCountTexT() {
        long count = mDynamicDetailBean == null ? 0 : mDynamicDetailBean.getFeed_comment_count();
        if (mTvCommentCount != null) {
            mTvCommentCount.setText(getString(R.string.comment_count_format, ConvertUtils.numberConvert(count)));
        }
        if (mIvZan != null && mDynamicDetailBean != null) {
            mIvZan.setSelected(mDynamicDetailBean.isHas_digg());
        }
        if (mOnCommentCountUpdateListener != null) {
            mOnCommentCountUpdateListener.onCommentCountUpdate((int) count);
        }
    }

    @Override
    public void showSetMutePopWindow(Function1<? super Integer, Unit> confirmListener) {
    }
}
