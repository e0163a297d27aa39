package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

/**
 * A tap or long press on a comment's text; subPosition is the reply's index, -1 for the comment.
 */
public interface OnCommentTextClickListener {
    void onCommentTextClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition);

    void onCommentTextLongClick(DynamicCommentBean dynamicCommentBean, int position, int subPosition);
}
