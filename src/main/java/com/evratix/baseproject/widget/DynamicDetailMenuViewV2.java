package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.R;

/**
 * The tool bar under a feed's detail page: a "write a comment" entry, then like, comment, reward,
 * more and the circle's follow button, each an icon with its text, and the adopted mark of an
 * answer. A tap on an item (or on the entry, which is the comment item) goes to the listener with
 * the item's index.
 */
public class DynamicDetailMenuViewV2 extends LinearLayout {

    private static final int ITEM_COUNT = 5;
    private static final int ITEM_COMMENT = 1;
    private static final int ITEM_CIRCLE = 4;

    /**
     * A tap on the item at {@code position}.
     */
    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private final TextView mCommentInput;
    private final ImageView mIvAdopt;
    private final ImageView[] mIcons = new ImageView[ITEM_COUNT];
    private final TextView[] mTexts = new TextView[ITEM_COUNT];
    private final View[] mItems = new View[ITEM_COUNT];
    private int[] mNormalIds = new int[ITEM_COUNT];
    private int[] mCheckedIds = new int[ITEM_COUNT];
    private final boolean[] mChecked = new boolean[ITEM_COUNT];
    private OnItemClickListener mListener;

    public DynamicDetailMenuViewV2(Context context) {
        this(context, null);
    }

    public DynamicDetailMenuViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        setPadding(padding, padding, padding, padding);
        mCommentInput = new TextView(context);
        mCommentInput.setId(R.id.tv_detail_comment_input_feed);
        mCommentInput.setText(R.string.default_input_hint);
        mCommentInput.setOnClickListener(v -> click(mItems[ITEM_COMMENT], ITEM_COMMENT));
        addView(mCommentInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mIvAdopt = new ImageView(context);
        mIvAdopt.setVisibility(GONE);
        addView(mIvAdopt);
        for (int i = 0; i < ITEM_COUNT; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, 0, 0, 0);
            mIcons[i] = new ImageView(context);
            mTexts[i] = new TextView(context);
            item.addView(mIcons[i]);
            item.addView(mTexts[i]);
            final int position = i;
            item.setOnClickListener(v -> click(v, position));
            mItems[i] = item;
            addView(item);
        }
        mItems[ITEM_CIRCLE].setVisibility(GONE);
    }

    private void click(View view, int position) {
        if (mListener != null) {
            mListener.onItemClick(this, view, position);
        }
    }

    public void setItemOnClick(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setImageNormalResourceIds(int[] ids) {
        mNormalIds = ids;
        showIcons();
    }

    public void setImageCheckedResourceIds(int[] ids) {
        mCheckedIds = ids;
        showIcons();
    }

    private void showIcons() {
        for (int i = 0; i < ITEM_COUNT; i++) {
            int[] ids = mChecked[i] ? mCheckedIds : mNormalIds;
            if (i < ids.length && ids[i] != 0) {
                mIcons[i].setImageResource(ids[i]);
            }
        }
    }

    public void setItemIsChecked(boolean checked, int position) {
        mChecked[position] = checked;
        mItems[position].setSelected(checked);
        showIcons();
    }

    public ImageView getmIvDynamicDetailLike() {
        return mIcons[0];
    }

    public void setLikeButtonText(String text) {
        mTexts[0].setText(text);
    }

    public void setCommentButtonText(String text) {
        mTexts[ITEM_COMMENT].setText(text);
    }

    /**
     * Shows or hides the "write a comment" entry.
     */
    public void setcommentIpunt(int visibility) {
        mCommentInput.setVisibility(visibility);
    }

    public void setAdoptContainerVisible(int visibility) {
        mIvAdopt.setVisibility(visibility);
    }

    public void setAdoptImageResource(int resId) {
        mIvAdopt.setImageResource(resId);
    }

    /**
     * The circle's follow button, shown for a feed of a circle the user did not make.
     */
    public void showCircleState(boolean inCircle, boolean isMyCircle, String circleName, String circleIcon) {
        mItems[ITEM_CIRCLE].setVisibility(inCircle && !isMyCircle ? VISIBLE : GONE);
    }

    public void setCircleFollowButtonText(String text) {
        mTexts[ITEM_CIRCLE].setText(text);
    }
}
