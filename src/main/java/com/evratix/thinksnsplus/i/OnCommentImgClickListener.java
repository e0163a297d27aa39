package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A tap on the picture of a comment.
 */
public interface OnCommentImgClickListener {
    void onImageClick(ViewHolder holder, DynamicCommentBean dynamicCommentBean, int position);
}
