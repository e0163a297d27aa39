package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.mute.MuteContractView;
import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Describe 动态详情：作者、时间、标题、正文、首图，下面是评论；底部点赞、收藏
 * <p>
 * arguments: "dynamic_detail_data" 动态，或 "source_id" 动态 id
 */
public class DynamicDetailFragment extends TSListFragment<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View, MuteContractView {
    public static final String BUNDLE_DYNAMIC = "dynamic_detail_data";
    public static final String BUNDLE_SOURCE_ID = "source_id";

    public MutePresenter mutePresenter;

    CoordinatorLayout mCoordinatorLayout;
    DynamicDetailMenuViewV2 mDdDynamicTool;
    TextView mTvToolbarCenter;
    TextView mTvDyanmicQaTitle;
    UserAvatarView mIvUserPortrait;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    ImageView mIvToolbarShare;
    ViewGroup mLLBottomMenuContainer;

    private DynamicDetailBean mDynamicDetail;
    private View mHeader;
    private TextView mTvLike;
    private TextView mTvCollect;

    public static DynamicDetailFragment newInstance(Bundle bundle) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_detail;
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
    protected boolean autoLoadInitData() {
        return false;
    }

    @Override
    public Bundle getArgumentsBundle() {
        return getArguments();
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mDynamicDetail;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.header_dynamic_detail, mRvList, false);
        mHeaderAndFooterWrapper.addHeaderView(mHeader);
        mTvLike = rootView.findViewById(R.id.tv_dynamic_detail_like);
        mTvCollect = rootView.findViewById(R.id.tv_dynamic_detail_collect);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mIvToolbarShare.setVisibility(View.GONE);
        mTvToolbarRight.setVisibility(View.GONE);
        mTvDyanmicQaTitle.setVisibility(View.GONE);
        mTvLike.setOnClickListener(v -> {
            if (mDynamicDetail != null) {
                mPresenter.handleLike(!mDynamicDetail.isHas_digg(), mDynamicDetail.getId(), mDynamicDetail);
            }
        });
        mTvCollect.setOnClickListener(v -> {
            if (mDynamicDetail != null) {
                mPresenter.handleCollect(mDynamicDetail);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        DynamicDetailBean dynamic = args == null ? null : args.getParcelable(BUNDLE_DYNAMIC);
        if (dynamic != null) {
            initDynamicDetial(dynamic);
        } else if (args != null && args.containsKey(BUNDLE_SOURCE_ID)) {
            mPresenter.getCurrentDynamicDetail(args.getLong(BUNDLE_SOURCE_ID), 0);
        } else {
            loadAllError();
        }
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
                holder.setText(R.id.tv_comment_like, ConvertUtils.numberConvert(comment.getLikes_count()));
                holder.setVisible(R.id.tv_comment_delete, View.GONE);
            }
        };
    }

    @Override
    public void initDynamicDetial(DynamicDetailBean dynamicBean) {
        mDynamicDetail = dynamicBean;
        String name = dynamicBean.getUserInfoBean() == null ? "" : dynamicBean.getUserInfoBean().getName();
        mTvToolbarCenter.setText(name);
        ImageUtils.loadUserHead(dynamicBean.getUserInfoBean(), mIvUserPortrait, false);
        ((TextView) mHeader.findViewById(R.id.tv_detail_time)).setText(dynamicBean.getCreated_at() == null ? ""
                : TimeUtils.getTimeFriendlyNormal(dynamicBean.getCreated_at()));
        TextView title = mHeader.findViewById(R.id.tv_detail_title);
        title.setVisibility(TextUtils.isEmpty(dynamicBean.getTitle()) ? View.GONE : View.VISIBLE);
        title.setText(dynamicBean.getTitle());
        String content = TextUtils.isEmpty(dynamicBean.getFriendlyContent()) ? dynamicBean.getFeed_content() : dynamicBean.getFriendlyContent();
        ((TextView) mHeader.findViewById(R.id.tv_detail_content)).setText(content);
        ImageView image = mHeader.findViewById(R.id.iv_detail_image);
        if (dynamicBean.getImages() != null && !dynamicBean.getImages().isEmpty() && dynamicBean.getImages().get(0).getUrl() != null) {
            image.setVisibility(View.VISIBLE);
            ImageUtils.loadImageDefault(image, dynamicBean.getImages().get(0).getUrl());
        } else {
            image.setVisibility(View.GONE);
        }
        setLike(dynamicBean.isHas_digg(), dynamicBean.getFeed_digg_count());
        setCollect(dynamicBean.isHas_collect());
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void setLike(boolean isLiked, int feed_digg_count) {
        mTvLike.setSelected(isLiked);
        mTvLike.setText(getString(R.string.dynamic_detail_like_format, ConvertUtils.numberConvert(feed_digg_count)));
    }

    @Override
    public void setCollect(boolean collect) {
        mTvCollect.setSelected(collect);
        mTvCollect.setText(collect ? R.string.dynamic_collect_cancel_action : R.string.dynamic_collect_action);
    }

    @Override
    public void dynamicHasBeDeleted() {
        showSnackErrorMessage(getString(R.string.dynamic_detail_deleted));
    }

    @Override
    public void loadAllError() {
        showSnackErrorMessage(getString(R.string.dynamic_detail_load_error));
    }

    /**
     * 详情页不提供禁言入口
     */
    @Override
    public void showSetMutePopWindow(Function1<? super Integer, Unit> confirmListener) {
    }

    /**
     * The page has no panel of its own to close first, so back always leaves the activity.
     */
    public boolean backPressed() {
        return false;
    }
}
