/*
 * Fills one comment row of a RecyclerView from a DynamicCommentBean: author name and avatar,
 * content (prefixed with the replied-to user), time, like count and state, a resend button for
 * comments whose state is SEND_ERROR, an optional image, and the comment's replies. Taps are
 * forwarded to listeners set beforehand through the setters, and every forward is null-checked, so
 * an unset listener turns that tap into a no-op. For a top-level comment that has replies,
 * bindReplys builds a nested adapter around an anonymous DynamicDetailLevel2CommentItem that
 * shares this item's listeners and tourist check. isLevel2, getParentPosition and
 * handleTouristControl are the hooks that decide how positions are reported and whether likes are
 * forwarded.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.i.OnCommentImgClickListener;
import com.evratix.thinksnsplus.i.OnCommentTextClickListener;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 动态的一条评论：作者、回复谁、内容、图片、时间、点赞；发送失败可重发；
 * 下面是它的回复（二级评论），"查看全部回复"打开评论详情
 */
public class DynamicDetailCommentItem implements ItemViewDelegate<DynamicCommentBean> {

    /**
     * 发送失败的评论点了重发
     */
    public interface OnCommentResendListener {
        void reSendComment(DynamicCommentBean dynamicCommentBean);
    }

    /**
     * 回复（二级评论）的点击、长按和点赞；position 为一级评论的位置，subPosition 为回复的位置（评论本身为 -1）
     */
    public interface OnSecondLevelItemClickLisener {
        void onLevelItemClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition);

        /**
         * The returned boolean becomes the long-click result of the text view, so returning false
         * lets the event propagate.
         */
        boolean onLevelItemLongClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition);

        void onCommentZanClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition);
    }

    /**
     * Passed on to the nested reply item and to CommentReplyActivity so that both address the same
     * feed.
     */
    protected final long mFeedId;
    private OnUserInfoClickListener mOnUserInfoClickListener;
    private OnCommentTextClickListener mOnCommentTextClickListener;
    private OnCommentResendListener mOnCommentResendListener;
    private OnSecondLevelItemClickLisener mOnSecondLevelItemClickLisener;
    private OnCommentImgClickListener mOnCommentImgClickListener;

    public DynamicDetailCommentItem(long feedId) {
        mFeedId = feedId;
    }

    public void setOnUserInfoClickListener(OnUserInfoClickListener listener) {
        mOnUserInfoClickListener = listener;
    }

    public void setOnCommentTextClickListener(OnCommentTextClickListener listener) {
        mOnCommentTextClickListener = listener;
    }

    public void setOnCommentResendListener(OnCommentResendListener listener) {
        mOnCommentResendListener = listener;
    }

    public void setOnSecondLevelItemClickLisener(OnSecondLevelItemClickLisener listener) {
        mOnSecondLevelItemClickLisener = listener;
    }

    public void setOnCommentImgClickListener(OnCommentImgClickListener listener) {
        mOnCommentImgClickListener = listener;
    }

    /**
     * 游客不能点赞：子类交给页面判断
     */
    public boolean handleTouristControl() {
        // Returning false here means a like tap is forwarded whenever the second-level listener is
        // set; an override that returns true blocks it.
        return false;
    }

    /**
     * 是否为回复（二级评论）
     */
    public boolean isLevel2() {
        // False here makes sub -1 in convert and allows the reply list to be shown under the row.
        return false;
    }

    /**
     * 回复所属的一级评论的位置
     */
    protected int getParentPosition(ViewHolder holder) {
        // A top-level row reports its own adapter position; the nested reply item replaces this so
        // replies report their parent row instead of their index in the inner list.
        return holder.getAdapterPosition();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_detail_comment;
    }

    @Override
    public boolean isForViewType(DynamicCommentBean item, int position) {
        // Any bean with an id or with content matches this delegate; a bean with both null does
        // not.
        return item.getComment_id() != null || item.getComment_content() != null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicCommentBean comment, DynamicCommentBean lastT, int position, int itemCounts) {
        // Positions are captured at bind time and reported by every click below. Example: a
        // top-level row at adapter position 3 reports parent 3 and sub -1; the reply at index 1 of
        // that row's inner list reports the parent from getParentPosition and sub 1.
        int parent = isLevel2() ? getParentPosition(holder) : holder.getAdapterPosition();
        int sub = isLevel2() ? position : -1;
        String name = comment.getCommentUserNoDB() == null ? "" : comment.getCommentUserNoDB().getName();
        holder.setText(R.id.tv_name, name);
        ImageUtils.loadUserHead(comment.getCommentUserNoDB(), (UserAvatarView) holder.getView(R.id.iv_headpic), false);
        String content = comment.getComment_content();
        // When a replied-to user with a name exists, the text becomes the formatted R.string.reply
        // with that name, a full-width colon, then the content; null content becomes an empty
        // string after the colon.
        if (comment.getReplyUser() != null && comment.getReplyUser().getName() != null) {
            content = holder.getConvertView().getContext().getString(R.string.reply, comment.getReplyUser().getName()) + "：" + (content == null ? "" : content);
        }
        TextView text = holder.getView(R.id.tv_comment_content);
        text.setText(content);
        // A reply row goes to the second-level listener when one is set; otherwise, like a
        // top-level row, it falls back to the text listener.
        text.setOnClickListener(v -> {
            if (isLevel2() && mOnSecondLevelItemClickLisener != null) {
                mOnSecondLevelItemClickLisener.onLevelItemClick(comment, parent, sub);
            } else if (mOnCommentTextClickListener != null) {
                mOnCommentTextClickListener.onCommentTextClick(comment, parent, sub);
            }
        });
        // Except when the second-level listener decides, the long press is always consumed by
        // returning true, even with no listener set.
        text.setOnLongClickListener(v -> {
            if (isLevel2() && mOnSecondLevelItemClickLisener != null) {
                return mOnSecondLevelItemClickLisener.onLevelItemLongClick(comment, parent, sub);
            } else if (mOnCommentTextClickListener != null) {
                mOnCommentTextClickListener.onCommentTextLongClick(comment, parent, sub);
            }
            return true;
        });
        holder.setText(R.id.tv_comment_time, comment.getCreated_at() == null ? "" : TimeUtils.getTimeFriendlyNormal(comment.getCreated_at()));
        TextView like = holder.getView(R.id.tv_comment_like);
        like.setText(ConvertUtils.numberConvert(comment.getLikes_count()));
        // The selected state mirrors isHas_like so that the layout can show a liked look.
        like.setSelected(comment.isHas_like());
        // Likes at both levels go to the second-level listener; a top-level row sends sub -1.
        like.setOnClickListener(v -> {
            if (!handleTouristControl() && mOnSecondLevelItemClickLisener != null) {
                mOnSecondLevelItemClickLisener.onCommentZanClick(comment, parent, sub);
            }
        });
        View.OnClickListener userClick = v -> {
            if (mOnUserInfoClickListener != null) {
                mOnUserInfoClickListener.onUserInfoClick(comment.getCommentUserNoDB());
            }
        };
        holder.setOnClickListener(R.id.iv_headpic, userClick);
        holder.setOnClickListener(R.id.tv_name, userClick);
        // Visibility is set on every bind so that a recycled row does not keep the resend button
        // of an earlier failed comment.
        holder.setVisible(R.id.tv_comment_resend, comment.getState() == DynamicCommentBean.SEND_ERROR ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(R.id.tv_comment_resend, v -> {
            if (mOnCommentResendListener != null) {
                mOnCommentResendListener.reSendComment(comment);
            }
        });
        // The image counts as present only when it has a non-empty URL; the image listener reports
        // the parent position but no sub position.
        boolean hasImage = comment.getImage() != null && !TextUtils.isEmpty(comment.getImage().getUrl());
        holder.setVisible(R.id.commitImg, hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            ImageUtils.loadImageDefault(holder.getView(R.id.commitImg), comment.getImage().getUrl());
            holder.setOnClickListener(R.id.commitImg, v -> {
                if (mOnCommentImgClickListener != null) {
                    mOnCommentImgClickListener.onImageClick(holder, comment, parent);
                }
            });
        }
        bindReplys(holder, comment, parent);
    }

    /**
     * 一级评论下面列出回复，有回复时可以打开评论详情看全部
     */
    private void bindReplys(ViewHolder holder, DynamicCommentBean comment, int parent) {
        // Reply rows never show their own replies, so nesting stops at one level; visibility is
        // reset before the early return so recycled rows clear any stale list.
        boolean hasReplys = !isLevel2() && comment.getReplys() != null && !comment.getReplys().isEmpty();
        RecyclerView replys = holder.getView(R.id.rv_comment_replys);
        replys.setVisibility(hasReplys ? View.VISIBLE : View.GONE);
        holder.setVisible(R.id.atv_shouping, hasReplys ? View.VISIBLE : View.GONE);
        holder.setVisible(R.id.v_tv_more_comment_des_line, hasReplys ? View.VISIBLE : View.GONE);
        if (!hasReplys) {
            return;
        }
        // The label is formatted with the number of replies carried in this bean.
        holder.setText(R.id.atv_shouping, holder.getConvertView().getContext().getString(R.string.comment_reply_all_feed, comment.getReplys().size()));
        holder.setOnClickListener(R.id.atv_shouping, v -> CommentReplyActivity.Companion.start(v.getContext(), comment, mFeedId));
        // A new adapter is made on every bind, backed by the bean's own reply list.
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(holder.getConvertView().getContext(), comment.getReplys());
        // handleTouristControl delegates to this outer item so that an override here also governs
        // likes on replies; getParentPosition returns getPositionOne() rather than the inner
        // holder's position.
        DynamicDetailLevel2CommentItem item = new DynamicDetailLevel2CommentItem(mFeedId, parent) {
            @Override
            public boolean handleTouristControl() {
                return DynamicDetailCommentItem.this.handleTouristControl();
            }

            @Override
            protected int getParentPosition(ViewHolder holder) {
                return getPositionOne();
            }
        };
        // Only the user, second-level and resend listeners are passed on, so reply rows get no
        // text or image listener.
        item.setOnUserInfoClickListener(mOnUserInfoClickListener);
        item.setOnSecondLevelItemClickLisener(mOnSecondLevelItemClickLisener);
        item.setOnCommentResendListener(mOnCommentResendListener);
        adapter.addItemViewDelegate(item);
        replys.setLayoutManager(new LinearLayoutManager(holder.getConvertView().getContext()));
        replys.setAdapter(adapter);
    }
}
