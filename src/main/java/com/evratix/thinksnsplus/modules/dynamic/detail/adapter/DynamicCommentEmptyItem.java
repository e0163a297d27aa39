/*
 * Placeholder row for a comment bean that has neither an id nor content, so an empty comment list
 * can still show a hint row. Its test is the exact complement of the real comment row's test, so
 * each bean matches exactly one of the two, and convert binds nothing.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.adapter;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 还没有评论时的占位行（没有 id 和内容的评论）
 */
public class DynamicCommentEmptyItem implements ItemViewDelegate<DynamicCommentBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_detail_comment_empty;
    }

    @Override
    public boolean isForViewType(DynamicCommentBean item, int position) {
        return item.getComment_id() == null && item.getComment_content() == null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicCommentBean comment, DynamicCommentBean lastT, int position, int itemCounts) {
    }
}
