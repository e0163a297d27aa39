/*
 * Renders one post row in a list: author name, friendly time, title, body text, first image, like
 * and comment counts, plus a more button. The adapter calls convert for every row, since
 * isForViewType accepts each item. Empty or null fields hide their view or show an empty string,
 * so a partly filled post still binds. Taps are passed to an OnDynamicItemClickListener only when
 * one was given to the constructor. The row's DynamicDetailBean and adapter position go with each
 * tap.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 动态列表的一行：作者、时间、标题、正文（或长文摘要）、首图、点赞数、评论数和更多
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBean> {

    /**
     * Protected so that subclasses can inflate views or load resources with the same context.
     */
    protected final Context mContext;
    /**
     * Null when the one-argument constructor is used; convert then attaches no click handlers.
     */
    private final OnDynamicItemClickListener mOnDynamicItemClickListener;

    /**
     * 点某张图
     */
    public interface OnImageClickListener {
        void onImageClick(ViewHolder holder, DynamicDetailBean dynamicBean, int position);
    }

    /**
     * 行内的点击：整行、点赞、评论、更多
     */
    public interface OnDynamicItemClickListener {
        void onItemClick(DynamicDetailBean dynamicBean, int position);

        void onLikeClick(DynamicDetailBean dynamicBean, int position);

        void onCommentClick(DynamicDetailBean dynamicBean, int position);

        void onMoreClick(DynamicDetailBean dynamicBean, int position);
    }

    public DynamicListBaseItem(Context context) {
        this(context, null);
    }

    public DynamicListBaseItem(Context context, OnDynamicItemClickListener listener) {
        mContext = context;
        mOnDynamicItemClickListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // Accepts every item, so this delegate renders all rows of any adapter it is added to.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts) {
        // A missing user info bean and a null name both show as an empty string rather than
        // failing.
        String name = dynamicBean.getUserInfoBean() == null ? null : dynamicBean.getUserInfoBean().getName();
        holder.setText(R.id.tv_dynamic_user_name, name == null ? "" : name);
        holder.setText(R.id.tv_dynamic_time, dynamicBean.getCreated_at() == null ? ""
                : TimeUtils.getTimeFriendlyNormal(dynamicBean.getCreated_at()));

        TextView title = holder.getView(R.id.tv_dynamic_title);
        title.setVisibility(TextUtils.isEmpty(dynamicBean.getTitle()) ? View.GONE : View.VISIBLE);
        title.setText(dynamicBean.getTitle());

        // Prefers the friendly text and falls back to the raw feed content only when the friendly
        // text is null or empty. If both are empty, the content view is hidden.
        String content = dynamicBean.getFriendlyContent();
        if (TextUtils.isEmpty(content)) {
            content = dynamicBean.getFeed_content();
        }
        TextView contentView = holder.getView(R.id.tv_dynamic_content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentView.setText(content);

        ImageView image = holder.getView(R.id.iv_dynamic_image);
        // Only the first image is shown, and only when the list is non-empty and its first entry
        // has a URL; otherwise the view is hidden so a recycled row does not keep an old picture.
        if (dynamicBean.getImages() != null && !dynamicBean.getImages().isEmpty()
                && dynamicBean.getImages().get(0).getUrl() != null) {
            image.setVisibility(View.VISIBLE);
            ImageUtils.loadImageDefault(image, dynamicBean.getImages().get(0).getUrl());
        } else {
            image.setVisibility(View.GONE);
        }

        TextView like = holder.getView(R.id.tv_dynamic_like);
        like.setText(ConvertUtils.numberConvert(dynamicBean.getFeed_digg_count()));
        // The selected state reflects whether the current user has liked the post, so the drawable
        // can switch on that flag.
        like.setSelected(dynamicBean.isHas_digg());
        holder.setText(R.id.tv_dynamic_comment, ConvertUtils.numberConvert(dynamicBean.getFeed_comment_count()));

        if (mOnDynamicItemClickListener != null) {
            // The lambdas capture this row's bean and position, so each tap reports the item that
            // was bound here.
            holder.getConvertView().setOnClickListener(v -> mOnDynamicItemClickListener.onItemClick(dynamicBean, position));
            like.setOnClickListener(v -> mOnDynamicItemClickListener.onLikeClick(dynamicBean, position));
            holder.setOnClickListener(R.id.tv_dynamic_comment, v -> mOnDynamicItemClickListener.onCommentClick(dynamicBean, position));
            holder.setOnClickListener(R.id.iv_dynamic_more, v -> mOnDynamicItemClickListener.onMoreClick(dynamicBean, position));
        }
    }
}
