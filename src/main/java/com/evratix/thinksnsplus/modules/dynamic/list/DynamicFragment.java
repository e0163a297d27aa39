/*
 * Shows a paged list of posts and handles each row's actions: open, like, comment, collect and
 * delete. initView injects the presenter when nothing has done so yet, then lets the
 * TSListFragment base set up the list. Results reach the screen through the view methods here. A
 * like changes the row on screen before the request is queued, while a delete removes the row only
 * after the presenter reports success. Many protected methods return constants or do nothing so
 * that pages built on this fragment can override them.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean;
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean;
import com.evratix.thinksnsplus.data.beans.qz.LongCollect;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 动态列表：下拉刷新、加载更多、点赞、评论、收藏和删除；圈子首页的各个分类页都继承它
 * <p>
 * arguments: "dynamic_type"（"circle" 为圈子动态）、"bundle_circle_id"、"bundle_isenable_refersh"
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View<DynamicContract.Presenter>, DynamicListBaseItem.OnDynamicItemClickListener {

    /**
     * Argument keys read through getArguments(); callers must put values under exactly these
     * strings.
     */
    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_CIRCLE_ID = "bundle_circle_id";
    public static final String BUNDLE_ENABLE_REFRESH = "bundle_isenable_refersh";
    public static final String BUNDLE_INFO_ID = "bundle_info_id";
    /**
     * 发布成功的动态（服务器上的）
     */
    public static final String EVENT_SEND_DYNAMIC_TO_LIST = "event_send_dynamic_to_List";

    /**
     * Set by DaggerDynamicComponent; initView builds the component only while this is still null,
     * so a presenter injected earlier is kept.
     */
    @Inject
    DynamicPresenter mDynamicPresenter;

    /**
     * 第一次显示前为 true，子类用来只做一次的预取
     */
    protected boolean mIsFirstLoad = true;
    /**
     * 当前已加载到的页
     */
    protected int mPage = 1;

    /**
     * Set by the host page; when null, onMoreCommentClick tries the parent fragment and then falls
     * back to the detail screen.
     */
    private OnCommentClickListener mOnCommentClickListener;

    /**
     * 评论弹窗由外层页面提供
     */
    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicDetailBean, int position,
                             CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener);
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    @Override
    protected void initView(View rootView) {
        // Runs before super.initView, so the presenter is already in place when the base class's
        // setup runs.
        if (mDynamicPresenter == null) {
            DaggerDynamicComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .dynamicPresenterModule(new DynamicPresenterModule(this))
                    .build()
                    .inject(this);
        }
        super.initView(rootView);
        if (mRefreshlayout != null) {
            mRefreshlayout.setEnableAutoLoadMore(isAutoLoadEnabled());
        }
        initListScrollListener();
    }

    /**
     * 列表滚动时回调 {@link #onMRvListScroll(int, int)}
     */
    protected void initListScrollListener() {
        // Without a RecyclerView no listener is added, so onMRvListScroll never fires.
        if (mRvList == null) {
            return;
        }
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onMRvListScroll(dx, dy);
            }
        });
    }

    /**
     * Empty hook that receives each scroll delta; subclasses override it.
     */
    protected void onMRvListScroll(int dx, int dy) {
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter holds mListDatas itself, so edits to that list show after refreshData. A
        // single item delegate, with this fragment as its click listener, renders every row.
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        adapter.addItemViewDelegate(new DynamicListBaseItem(getContext(), this));
        return adapter;
    }

    // ---------------------------------------------------------------- arguments

    @Override
    public String getDynamicType() {
        // With no arguments the type is null, so isCircleDynamic returns false.
        return getArguments() == null ? null : getArguments().getString(BUNDLE_DYNAMIC_TYPE);
    }

    @Override
    public Long getCircleId() {
        // Bundle.getLong returns 0 for a missing key, so a bundle without a circle id reads as 0,
        // the home page. Only a missing bundle gives null, which the presenter also turns into 0.
        return getArguments() == null ? null : getArguments().getLong(BUNDLE_CIRCLE_ID);
    }

    protected boolean isCircleDynamic() {
        return "circle".equals(getDynamicType());
    }

    protected boolean isCircleType() {
        return isCircleDynamic();
    }

    /**
     * 列表放在别的页面的标签页里，没有自己的标题栏
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        // Refresh defaults to on: with no bundle, or a bundle without the key, this returns true.
        return getArguments() == null || getArguments().getBoolean(BUNDLE_ENABLE_REFRESH, true);
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return isLoadMoreEnabled();
    }

    protected boolean isTopBannerVisible() {
        return true;
    }

    /**
     * 滚到底时自动加载下一页
     */
    protected boolean isAutoLoadEnabled() {
        return true;
    }

    /**
     * 没有动态时显示空页面
     */
    protected boolean isEmptyViewVisibleOnNoData() {
        return true;
    }

    @Override
    public String getFromTag() {
        return null;
    }

    @Override
    public Long getInfoId() {
        // Same getLong default: an absent info id reads as 0, not null.
        return getArguments() == null ? null : getArguments().getLong(BUNDLE_INFO_ID);
    }

    /**
     * 下一页从最后一条动态的 id 之后开始
     */
    @Override
    public Long getMaxId(List<DynamicDetailBean> data) {
        // An empty list gives DEFAULT_PAGE_MAX_ID; otherwise the last row's id is the cursor. For
        // example, rows with ids 30, 25 and 21 give 21 for the next page.
        if (data.isEmpty()) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getId();
    }

    // ---------------------------------------------------------------- hooks for the pages

    /**
     * 头部数据到达：子类据此重建列表头部
     */
    @Override
    public void updateCircleHeaderData(CircleHomePageBean circleHomePageBean, List<RealAdvertListBean> banners,
                                       List<FourDataBean> fourDataBean, DynamicDetailBean topBean, LongCollect longCollect,
                                       List<DynamicDetailBean> topIcList, List<HotAQBean> hotAQBeanList) {
        // The header arguments are dropped here and only onHeaderRefreshed fires, so a subclass
        // that needs the data must override this method.
        onHeaderRefreshed();
    }

    protected void onHeaderRefreshed() {
    }

    protected void onHeaderReset() {
    }

    protected void onEmptyState() {
    }

    protected void onLoadingShown() {
    }

    protected void onLoadingHidden() {
    }

    protected void onLoadingStarted() {
    }

    protected void onLoadingFinished() {
    }

    @Override
    public void onNetResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Cleared on the first successful response, whether or not it holds any posts.
        mIsFirstLoad = false;
        super.onNetResponseSuccess(data, isLoadMore);
        // Checked after the base call has applied the data. An empty list shows the empty view
        // unless isEmptyViewVisibleOnNoData returns false, and onEmptyState fires either way.
        if (mListDatas.isEmpty()) {
            setEmptyViewVisiable(isEmptyViewVisibleOnNoData());
            onEmptyState();
        }
    }

    /**
     * 别的页面里的列表（资讯详情里的）听新发的动态
     */
    @Override
    protected boolean useEventBus() {
        // Only a list with a non-null getFromTag registers for events. Here getFromTag returns
        // null, so onDynamicSent is reached only when a subclass returns a tag.
        return getFromTag() != null;
    }

    /**
     * 新发的动态转发的是本页的资讯时放到最前面
     */
    @Subscriber(tag = EVENT_SEND_DYNAMIC_TO_LIST, mode = ThreadMode.MAIN)
    public void onDynamicSent(DynamicDetailBean dynamic) {
        // Only a post that carries an info bean whose id equals this page's info id is added;
        // other posts sent on the same tag are ignored.
        if (DynamicPresenter.FROM_INFO_DETAIL.equals(getFromTag()) && dynamic.getInfoBean() != null
                && dynamic.getInfoBean().getId().equals(getInfoId())) {
            mListDatas.add(0, dynamic);
            // The position is the header count, so the scroll lands on the new first row just
            // below any list headers; with two headers it is index 2.
            showNewDynamic(mHeaderAndFooterWrapper.getHeadersCount(), true);
        }
    }

    /**
     * 新发的动态已加进列表
     *
     * @param position 它在列表中的位置，含列表头
     * @param outSend  是在别的页面发的
     */
    public void showNewDynamic(int position, boolean outSend) {
        // The whole list is redrawn, and the empty view is hidden because the list now holds at
        // least this post.
        refreshData();
        setEmptyViewVisiable(false);
        mRvList.scrollToPosition(position);
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    // ---------------------------------------------------------------- item actions

    @Override
    public void onItemClick(DynamicDetailBean dynamicBean, int position) {
        openDynamicDetail(dynamicBean, false);
    }

    @Override
    public void onLikeClick(DynamicDetailBean dynamicBean, int position) {
        // Tourists are stopped before any state changes, so nothing on screen flips for them.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // The flag is flipped first and the count adjusted from the new value, so 4 likes become 5
        // on liking and 5 become 4 on unliking. handleLike then sends this new state, so the order
        // matters.
        dynamicBean.setHas_digg(!dynamicBean.isHas_digg());
        dynamicBean.setFeed_digg_count(dynamicBean.getFeed_digg_count() + (dynamicBean.isHas_digg() ? 1 : -1));
        refreshData(position);
        // handleLike repeats the tourist check, then passes the already-flipped has_digg to the
        // presenter, which queues a PUT when it is true and a DELETE when it is false.
        handleLike(dynamicBean);
    }

    @Override
    public void onCommentClick(DynamicDetailBean dynamicBean, int position) {
        onMoreCommentClick(null, dynamicBean);
    }

    @Override
    public void onMoreClick(DynamicDetailBean dynamicBean, int position) {
        // Compares the post's user id with the logged-in user's id. With no login, or a post
        // without a user id, the dialog for other people's posts is shown.
        boolean mine = AppApplication.getmCurrentLoginAuth() != null
                && dynamicBean.getUser_id() != null
                && dynamicBean.getUser_id() == AppApplication.getMyUserIdWithdefault();
        if (mine) {
            showMineShareDialog(dynamicBean, position, dynamicBean.isHas_collect(), null);
        } else {
            showOtherShareDialog(dynamicBean, position, dynamicBean.isHas_collect(), null);
        }
    }

    /**
     * 打开动态详情；长文打开长文详情
     *
     * @param isLookComment 是否直接看评论
     */
    protected void openDynamicDetail(DynamicDetailBean dynamicBean, boolean isLookComment) {
        // A post without an id cannot be opened, so a tap on it does nothing.
        if (dynamicBean == null || dynamicBean.getId() == null) {
            return;
        }
        // is_long 1 marks a long post, which passes the whole bean as a parcelable to the
        // long-detail screen; other posts pass only their id.
        if (dynamicBean.getIs_long() == 1) {
            Intent intent = new Intent(mActivity, DynamicLongDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", dynamicBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            DynamicDetailActivity.start(mActivity, dynamicBean.getId());
        }
    }

    /**
     * 点赞状态已在界面上改好，这里把新状态发给服务器
     */
    protected void handleLike(DynamicDetailBean dynamicBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        mPresenter.handleLike(dynamicBean);
    }

    protected void handleDigg(DynamicDetailBean dynamicBean) {
        handleLike(dynamicBean);
    }

    /**
     * 评论：外层页面提供评论弹窗时用弹窗，否则到详情页评论
     */
    protected void onMoreCommentClick(View view, DynamicDetailBean dynamicBean) {
        if (dynamicBean == null) {
            return;
        }
        OnCommentClickListener listener = mOnCommentClickListener;
        // A listener set through setOnCommentClickListener wins; the parent fragment is tried only
        // when none was set.
        if (listener == null && getParentFragment() instanceof OnCommentClickListener) {
            listener = (OnCommentClickListener) getParentFragment();
        }
        // The position is looked up now and captured by the callback. It is -1 when the post is no
        // longer listed, in which case the new count is stored on the bean but no row is redrawn.
        int position = mListDatas.indexOf(dynamicBean);
        if (listener != null) {
            listener.showCommentView(dynamicBean, position, count -> {
                dynamicBean.setFeed_comment_count(count);
                if (position >= 0) {
                    refreshData(position);
                }
            });
        } else {
            openDynamicDetail(dynamicBean, true);
        }
    }

    /**
     * 自己的动态：收藏、删除
     */
    protected void showMineShareDialog(DynamicDetailBean dynamicBean, int position, boolean isCollected, Bitmap shareBitmap) {
        // A one-element array lets the click lambdas reach the popup they belong to, since a
        // captured local cannot be assigned after the lambda is created.
        ActionPopupWindow[] pop = new ActionPopupWindow[1];
        pop[0] = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(isCollected ? R.string.dynamic_collect_cancel_action : R.string.dynamic_collect_action))
                .item2Str(getString(R.string.dynamic_delete_action))
                .bottomStr(getString(R.string.dynamic_action_cancel))
                .item1ClickListener(() -> {
                    pop[0].hide();
                    collect(dynamicBean, position);
                })
                .item2ClickListener(() -> {
                    pop[0].hide();
                    // Deletes without a confirmation step; the row leaves the list only in
                    // onDynamicDeleted, after the server succeeds.
                    mPresenter.deleteDynamic(dynamicBean, position);
                })
                .bottomClickListener(() -> pop[0].hide())
                .build();
        pop[0].show();
    }

    /**
     * 别人的动态：收藏
     */
    protected void showOtherShareDialog(DynamicDetailBean dynamicBean, int position, boolean isCollected, Bitmap shareBitmap) {
        ActionPopupWindow[] pop = new ActionPopupWindow[1];
        pop[0] = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(isCollected ? R.string.dynamic_collect_cancel_action : R.string.dynamic_collect_action))
                .bottomStr(getString(R.string.dynamic_action_cancel))
                .item1ClickListener(() -> {
                    pop[0].hide();
                    collect(dynamicBean, position);
                })
                .bottomClickListener(() -> pop[0].hide())
                .build();
        pop[0].show();
    }

    private void collect(DynamicDetailBean dynamicBean, int position) {
        // handleCollect flips has_collect on the bean before sending, so redrawing the row
        // afterwards shows the new state. A negative position skips the redraw.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        mPresenter.handleCollect(dynamicBean);
        if (position >= 0) {
            refreshData(position);
        }
    }

    @Override
    public void onDynamicDeleted(DynamicDetailBean dynamicBean, int listPosition) {
        // Removed by equality rather than by listPosition, so the right post goes even if the list
        // has shifted. The empty view appears when it was the last post.
        mListDatas.remove(dynamicBean);
        refreshData();
        setEmptyViewVisiable(mListDatas.isEmpty());
    }
}
