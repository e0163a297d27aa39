/*
 * Adds no behaviour of its own: the constructor hands its long argument straight to
 * DynamicDetailCommentItem.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;

/**
 * @Describe  复用 dynamic 的 评论item
 */
public class DynamicCommentCommentItem extends DynamicDetailCommentItem {

    public DynamicCommentCommentItem(long mComment_mid) {
        super(mComment_mid);
    }
}
