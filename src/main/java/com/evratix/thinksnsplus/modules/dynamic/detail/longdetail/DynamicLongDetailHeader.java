/*
 * Inflates and fills the header shown above a dynamic's detail list. The constructor inflates the
 * layout once, caches its views, wires the circle and dig-row taps, and shows or hides the advert
 * block depending on the adverts passed in. The owning screen then pushes data in pieces:
 * setDynamicDetail for author, time, title, banner and content, and updateDigAndCommentCount,
 * updateUserFollowState, updateReward and setHotComments as their data arrives. mDynamic is the
 * state these methods share with the tap handlers, and setLongDetail must be called before
 * setDynamicDetail for the title size to take effect. RewardView wraps the reward button;
 * updateReward stores the source id and reward type that its click handler later sends to
 * RewardActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.longdetail;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnCommentImgClickListener;
import com.evratix.thinksnsplus.i.OnCommentTextClickListener;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailAdvertHeader;
import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardFragment;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardType;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 动态详情的头部：作者（关注）、时间、标题、图片或视频、正文、所在圈子（关注圈子）、点赞的人、
 * 打赏、热门评论和评论数；长文显示大标题
 */
public class DynamicLongDetailHeader {

    /**
     * 头部里的点击：打赏、关注圈子、付费图片、点赞的人
     */
    public interface OnClickLisenter {
        void onCatRewardClick();

        void onCatFollowClick(CircleListBean circleBean);

        void onImageClick(int position, long amount, int paidNode);

        /**
         * Within this class it is called only from the dig row, with the first digging user.
         */
        void onUserClick(UserInfoBean userInfoBean);
    }

    /**
     * 打赏：人数、积分和打赏按钮；按钮没被监听处理时打开打赏页（RewardActivity，结果回到 fragment）
     */
    public static class RewardView {
        /**
         * @return 是否已处理
         */
        public interface OnRewardsClickListener {
            boolean onRewardClick();
        }

        private final TextView mTvReward;
        private final TextView mTvRewardInfo;
        private final Fragment mFragment;
        /**
         * Source id and type are written by updateReward and read when the reward button is
         * tapped.
         */
        private long mSourceId;
        private RewardType mRewardType;

        RewardView(View header, Fragment fragment) {
            mTvReward = header.findViewById(R.id.tv_detail_reward);
            mTvRewardInfo = header.findViewById(R.id.tv_detail_reward_info);
            mFragment = fragment;
        }

        /**
         * Any earlier click handler is replaced; when the listener returns false, RewardActivity
         * is started for a result with mRewardType.value as the request code, so the fragment's
         * result callback can tell which reward type came back.
         */
        public void setOnRewardsClickListener(OnRewardsClickListener listener) {
            mTvReward.setOnClickListener(v -> {
                if (!listener.onRewardClick()) {
                    mFragment.startActivityForResult(new Intent(mFragment.getContext(), RewardActivity.class)
                            .putExtra(RewardFragment.BUNDLE_REWARD_TYPE, mRewardType)
                            .putExtra(RewardFragment.BUNDLE_SOURCE_ID, mSourceId), mRewardType.value);
                }
            });
        }
    }

    private final Context mContext;
    private final View mHeader;
    private final UserAvatarView mIvAvatar;
    private final TextView mTvName;
    private final TextView mTvFollow;
    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvCircle;
    private final TextView mTvDig;
    private final TextView mTvCommentCount;
    private final DynamicLongDetailBanner mBanner;
    private final RecyclerView mRvHotComments;
    private final RewardView mRewardView;
    private final DynamicDetailAdvertHeader mAdvertHeader;
    /**
     * Backing list of the hot-comment adapter; it is cleared and refilled on each setHotComments
     * call, never replaced.
     */
    private final List<DynamicCommentBean> mHotComments = new ArrayList<>();
    /**
     * Null until setHotComments runs, so getHotCommentAdapter returns null before that.
     */
    private MultiItemTypeAdapter<DynamicCommentBean> mHotCommentAdapter;
    private OnClickLisenter mOnClickLisenter;
    /**
     * The last bean given to setDynamicDetail or updateDynamic; hasCircle and the tap handlers
     * read it.
     */
    private DynamicDetailBean mDynamic;
    /**
     * Read only when setDynamicDetail sets the title size, so a change takes effect on the next
     * call.
     */
    private boolean mIsLongDetail;

    public DynamicLongDetailHeader(Context context, Fragment fragment, List<RealAdvertListBean> adverts) {
        mContext = context;
        mHeader = LayoutInflater.from(context).inflate(R.layout.header_dynamic_long_detail, null);
        mIvAvatar = mHeader.findViewById(R.id.iv_detail_avatar);
        mTvName = mHeader.findViewById(R.id.tv_detail_name);
        mTvFollow = mHeader.findViewById(R.id.tv_detail_follow);
        mTvTitle = mHeader.findViewById(R.id.tv_detail_title);
        mTvContent = mHeader.findViewById(R.id.tv_detail_content);
        mTvCircle = mHeader.findViewById(R.id.tv_detail_circle);
        mTvDig = mHeader.findViewById(R.id.tv_detail_dig);
        mTvCommentCount = mHeader.findViewById(R.id.tv_detail_comment_count);
        mBanner = mHeader.findViewById(R.id.banner_detail);
        mRvHotComments = mHeader.findViewById(R.id.rv_detail_hot_comments);
        // The layout manager is set once here, so setHotComments only has to swap adapters.
        mRvHotComments.setLayoutManager(new LinearLayoutManager(context));
        mRewardView = new RewardView(mHeader, fragment);
        mAdvertHeader = new DynamicDetailAdvertHeader(context, mHeader.findViewById(R.id.ll_advert_root));
        // A null or empty advert list hides the advert block; otherwise the adverts are handed to
        // it.
        if (adverts == null || adverts.isEmpty()) {
            mAdvertHeader.hide();
        } else {
            mAdvertHeader.setAdverts(adverts);
        }
        // Only the first topic of the dynamic is used as its circle; taps are ignored until a bean
        // with topics has been set.
        mTvCircle.setOnClickListener(v -> {
            if (mOnClickLisenter != null && hasCircle()) {
                mOnClickLisenter.onCatFollowClick(mDynamic.getTopics().get(0));
            }
        });
        mTvDig.setOnClickListener(v -> {
            if (mOnClickLisenter != null && mDynamic.getDigUserInfoList() != null && !mDynamic.getDigUserInfoList().isEmpty()) {
                mOnClickLisenter.onUserClick(mDynamic.getDigUserInfoList().get(0).getDiggUserInfo());
            }
        });
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        mOnClickLisenter = onClickLisenter;
    }

    public View getHeaderView() {
        return mHeader;
    }

    /**
     * Returns 0 until the header has been laid out, because View.getHeight reports the measured
     * layout size.
     */
    public int getHeaderHeight() {
        return mHeader.getHeight();
    }

    public View getFollowView() {
        return mTvFollow;
    }

    public View getAvatarView() {
        return mIvAvatar;
    }

    public View getNameView() {
        return mTvName;
    }

    public RewardView getRewardView() {
        return mRewardView;
    }

    public MultiItemTypeAdapter<DynamicCommentBean> getHotCommentAdapter() {
        return mHotCommentAdapter;
    }

    /**
     * 动态没到之前隐藏头部的内容
     */
    public void setSubViewVisibility(int visibility) {
        // setDynamicDetail calls this with VISIBLE before updateDynamic, which then hides the
        // circle row again when the dynamic has no topics.
        for (int id : new int[]{R.id.tv_detail_circle, R.id.tv_detail_dig, R.id.ll_detail_reward, R.id.tv_detail_comment_count}) {
            mHeader.findViewById(id).setVisibility(visibility);
        }
    }

    public void setLongDetail(boolean isLongDetail) {
        mIsLongDetail = isLongDetail;
    }

    /**
     * @param videoState 视频的播放状态（这里没有播放器，只显示封面）
     */
    public void setDynamicDetail(DynamicDetailBean dynamic, int videoState) {
        mDynamic = dynamic;
        setSubViewVisibility(View.VISIBLE);
        UserInfoBean user = dynamic.getUserInfoBean();
        ImageUtils.loadUserHead(user, mIvAvatar, false);
        mTvName.setText(user == null ? "" : user.getName());
        ((TextView) mHeader.findViewById(R.id.tv_detail_time)).setText(dynamic.getCreated_at() == null ? ""
                : TimeUtils.getTimeFriendlyNormal(dynamic.getCreated_at()));
        // The title is hidden when empty, but its text is still assigned so that a later non-empty
        // title needs only a visibility change.
        mTvTitle.setVisibility(TextUtils.isEmpty(dynamic.getTitle()) ? View.GONE : View.VISIBLE);
        mTvTitle.setText(dynamic.getTitle());
        // Long detail uses a 20 sp title and a normal one 16 sp; the float overload of setTextSize
        // takes sp.
        mTvTitle.setTextSize(mIsLongDetail ? 20 : 16);
        // The banner starts hidden and is handed the bean.
        mBanner.setVisibility(View.GONE);
        mBanner.setDynamicBean(dynamic);
        updateDynamic(dynamic);
    }

    /**
     * 正文和圈子；长文的正文是编辑器写的 html
     */
    public void updateDynamic(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
        // Text source in order of preference: the HTML body rendered through Html.fromHtml, then
        // the friendly content, then the raw feed content. Example: empty HTML and empty friendly
        // content show getFeed_content.
        if (!TextUtils.isEmpty(dynamic.getFeed_content_html())) {
            mTvContent.setText(Html.fromHtml(dynamic.getFeed_content_html()));
        } else {
            mTvContent.setText(TextUtils.isEmpty(dynamic.getFriendlyContent()) ? dynamic.getFeed_content() : dynamic.getFriendlyContent());
        }
        // Circle visibility is recomputed here because setSubViewVisibility may just have made it
        // visible.
        mTvCircle.setVisibility(hasCircle() ? View.VISIBLE : View.GONE);
        if (hasCircle()) {
            updateCircleInfo(dynamic.getTopics().get(0));
        }
    }

    private boolean hasCircle() {
        return mDynamic != null && mDynamic.getTopics() != null && !mDynamic.getTopics().isEmpty();
    }

    /**
     * The string is chosen by getHas_followed and formatted with the circle's name and follower
     * count; it can be called alone to refresh the row after a follow change.
     */
    public void updateCircleInfo(CircleListBean circle) {
        mTvCircle.setText(mContext.getString(circle.getHas_followed() ? R.string.detail_circle_followed_feed
                : R.string.detail_circle_follow_feed, circle.getName(), circle.getFollowers_count()));
    }

    public void updateDigAndCommentCount(DynamicDetailBean dynamic) {
        if (dynamic == null) {
            return;
        }
        // Digs without user info are skipped, and the remaining names are joined with "、".
        // Example: users A and B with a digg count of 5 format the dig string with 5 and "A、B".
        List<String> names = new ArrayList<>();
        if (dynamic.getDigUserInfoList() != null) {
            for (DynamicDigListBean dig : dynamic.getDigUserInfoList()) {
                if (dig.getDiggUserInfo() != null) {
                    names.add(dig.getDiggUserInfo().getName());
                }
            }
        }
        mTvDig.setText(mContext.getString(R.string.detail_dig_feed, dynamic.getFeed_digg_count(), TextUtils.join("、", names)));
        mTvCommentCount.setText(mContext.getString(R.string.detail_comment_count_feed, dynamic.getFeed_comment_count()));
    }

    /**
     * 关注按钮：没关注作者时显示
     */
    public void updateUserFollowState(UserInfoBean user) {
        // A null user or a null id is treated like the signed-in user's own id, so in all three
        // cases the follow button stays hidden.
        boolean mine = user == null || user.getUser_id() == null
                || user.getUser_id() == com.evratix.thinksnsplus.base.AppApplication.getMyUserIdWithdefault();
        // Shown only for another user who is not already followed.
        mTvFollow.setVisibility(mine || user.isFollowing() ? View.GONE : View.VISIBLE);
    }

    public void updateReward(Long feedId, List<RewardsListBean> rewards, DynamicDetailBean.RewardBean reward, RewardType type,
                             String goldName) {
        // Writes the RewardView's fields directly so that its click handler opens the reward page
        // for this feed and type.
        mRewardView.mSourceId = feedId;
        mRewardView.mRewardType = type;
        // A null reward shows a count of 0 and an amount of "0"; a null amount alone also shows
        // "0".
        int count = reward == null ? 0 : reward.getCount();
        String amount = reward == null || reward.getAmount() == null ? "0" : reward.getAmount();
        mRewardView.mTvRewardInfo.setText(mContext.getString(R.string.detail_reward_info_feed, count, amount, goldName));
    }

    public void setHotComments(List<DynamicCommentBean> hotComments, long feedId, OnUserInfoClickListener userInfoClickListener,
                               OnCommentTextClickListener textClickListener,
                               DynamicDetailCommentItem.OnCommentResendListener resendListener,
                               DynamicDetailCommentItem.OnSecondLevelItemClickLisener levelListener,
                               OnCommentImgClickListener imgClickListener) {
        // Copies the given comments into the header's own list, then builds a fresh adapter and
        // delegate with the given listeners on every call.
        mHotComments.clear();
        mHotComments.addAll(hotComments);
        mHotCommentAdapter = new MultiItemTypeAdapter<>(mContext, mHotComments);
        DynamicDetailCommentItem item = new DynamicDetailCommentItem(feedId);
        item.setOnUserInfoClickListener(userInfoClickListener);
        item.setOnCommentTextClickListener(textClickListener);
        item.setOnCommentResendListener(resendListener);
        item.setOnSecondLevelItemClickLisener(levelListener);
        item.setOnCommentImgClickListener(imgClickListener);
        mHotCommentAdapter.addItemViewDelegate(item);
        mRvHotComments.setAdapter(mHotCommentAdapter);
        // The hot-comment list is shown only when at least one comment was given.
        mRvHotComments.setVisibility(mHotComments.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
