/*
 * Shows video posts as a full-screen vertical pager with one post per page. The video on the page
 * that comes into view plays, and the one that leaves is released. The first page of data comes
 * from the arguments through the presenter, and the list then scrolls to the starting position.
 * More pages load unless the page was opened from a post detail. The custom layout manager calls
 * onInitComplete, onPageSelected and onPageRelease, each of which finds the holder at a position
 * and starts or releases its player. Likes go to the presenter, and the comment button opens
 * CommentFragment in a child container, which backPressed closes first.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.mute.DaggerMuteComponent;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager.VideoListLayoutManager;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 短视频列表：一屏一条视频动态（作者、内容、点赞数、评论数），上下翻页时播放当前这条；
 * 评论在页面下方的评论弹窗里
 * <p>
 * arguments: "dynamic" 动态列表，"dynamic_type" 来源，"bundle_position" 从第几条开始
 */
public class VideoListFragment extends TSListFragmentForDownload<VideoListContract.Presenter, DynamicDetailBean>
        implements VideoListContract.View, VideoListLayoutManager.OnViewPagerListener {

    /**
     * Filled by the mute component injected in initView.
     */
    public MutePresenter mutePresenter;
    /**
     * Non-null only while the comment panel is attached; backPressed relies on this to decide
     * whether it consumes the back press.
     */
    private CommentFragment mCommentFragment;

    public static VideoListFragment newInstance(Bundle bundle) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    /**
     * 从动态详情打开时只看这一条
     */
    @Override
    protected boolean isLoadingMoreEnable() {
        // Loading more is off only when dynamic_type is exactly "dynamicdetail"; with no arguments
        // at all it stays on.
        return getArguments() == null || !"dynamicdetail".equals(getArguments().getString("dynamic_type"));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The layout manager pages one item at a time and reports page changes to this fragment,
        // which is registered as its listener.
        VideoListLayoutManager manager = new VideoListLayoutManager(getContext(), RecyclerView.VERTICAL);
        manager.setViewPagerListener(this);
        return manager;
    }

    @Override
    protected void initView(View rootView) {
        // Injection runs before the base class sets up the list, so the injected presenter exists
        // by the time the list is built.
        DaggerMuteComponent.builder().mutePresenterModule(new MutePresenterModule(this)).build().inject(this);
        super.initView(rootView);
        rootView.findViewById(R.id.iv_video_back).setOnClickListener(v -> mActivity.finish());
    }

    @Override
    public void onNetResponseSuccess(java.util.List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Only after the first page does the list jump to the starting index from the arguments
        // (default 0); pages loaded later keep the current scroll position.
        if (!isLoadMore && getArguments() != null) {
            mRvList.scrollToPosition(getArguments().getInt(VideoListActivity.KEY_POSITION, 0));
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBean>(getContext(), R.layout.item_video_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
                StandardGSYVideoPlayer player = holder.getView(R.id.video_player);
                // A new cover view is made on every bind and handed to the player as its
                // thumbnail; it stays blank when the post has no video or no cover.
                ImageView cover = new ImageView(holder.getConvertView().getContext());
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (dynamic.getVideo() != null && dynamic.getVideo().getCover() != null) {
                    ImageUtils.loadImageDefault(cover, dynamic.getVideo().getCover().getUrl());
                }
                // Reconfigures the recycled player for this post, with caching while playing and
                // touch gestures off; a post without a video gets a null URL.
                new GSYVideoOptionBuilder()
                        .setThumbImageView(cover)
                        .setUrl(dynamic.getVideo() == null ? null : dynamic.getVideo().getUrl())
                        .setCacheWithPlay(true)
                        .setIsTouchWiget(false)
                        .build(player);
                // The author is shown with a leading "@", or as an empty string when there is no
                // user info.
                holder.setText(R.id.tv_video_user, dynamic.getUserInfoBean() == null ? "" : "@" + dynamic.getUserInfoBean().getName());
                // The friendly content is preferred, and the raw feed content is used only when it
                // is null.
                holder.setText(R.id.tv_video_content, dynamic.getFriendlyContent() == null ? dynamic.getFeed_content() : dynamic.getFriendlyContent());
                holder.setText(R.id.tv_video_like, ConvertUtils.numberConvert(dynamic.getFeed_digg_count()));
                // The selected state reflects whether the current user has liked the post.
                holder.getView(R.id.tv_video_like).setSelected(dynamic.isHas_digg());
                holder.setText(R.id.tv_video_comment, ConvertUtils.numberConvert(dynamic.getFeed_comment_count()));
                // The presenter flips the like on this same bean and then calls refreshData, which
                // rebinds the row with the new count and state.
                holder.setOnClickListener(R.id.tv_video_like, v -> mPresenter.handleLike(dynamic));
                holder.setOnClickListener(R.id.tv_video_comment, v -> showComment(dynamic));
            }
        };
    }

    /**
     * 评论弹窗：评论数变了刷新这一页
     */
    private void showComment(DynamicDetailBean dynamic) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CommentFragment.BUNDLE_DYNAMIC, dynamic);
        // Each tap builds a new panel for the tapped post; replace swaps out any panel already in
        // the container.
        mCommentFragment = CommentFragment.newInstance(bundle);
        // The reported count is ignored; any change just refreshes the list so the page rebinds.
        mCommentFragment.setOnCommentCountUpdateListener(count -> refreshData());
        // Clearing the field when the panel hides keeps backPressed from trying to remove a panel
        // that is already gone.
        mCommentFragment.setOnCommentHideListener(() -> mCommentFragment = null);
        // The transaction runs at once, so the panel is attached before this method returns, and
        // allowing state loss avoids an exception after the state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_video_comment, mCommentFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onInitComplete() {
        // Starts the first video once the layout manager has finished its first layout, using the
        // same KEY_POSITION as the scroll after the first page loads.
        onPageSelected(getArguments() == null ? 0 : getArguments().getInt(VideoListActivity.KEY_POSITION, 0), false);
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // The holder is null when that position is not laid out, and then nothing is released.
        RecyclerView.ViewHolder holder = mRvList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ((StandardGSYVideoPlayer) holder.itemView.findViewById(R.id.video_player)).release();
        }
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // If the selected position is not laid out yet, no holder is found and nothing starts
        // playing.
        RecyclerView.ViewHolder holder = mRvList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ((StandardGSYVideoPlayer) holder.itemView.findViewById(R.id.video_player)).startPlayLogic();
        }
    }

    /**
     * 评论弹窗开着时返回先关掉它
     */
    public boolean backPressed() {
        // Returns true when the back press closed the panel; false tells the caller to handle back
        // as usual.
        if (mCommentFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mCommentFragment).commitNowAllowingStateLoss();
            mCommentFragment = null;
            return true;
        }
        return false;
    }
}
