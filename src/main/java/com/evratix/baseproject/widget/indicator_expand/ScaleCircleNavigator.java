/*
 * Draws a row of page dots for a MagicIndicator pager, centred in the view. Page callbacks set
 * mCurrentIndex and invalidate, and onDraw then paints that dot larger and in the selected colour.
 * startX gives the first dot's centre to both drawing and tap lookup, so drawing and hit testing
 * agree. setCircleCount or notifyDataSetChanged must follow a page count change so the view
 * measures again.
 */
package com.evratix.baseproject.widget.indicator_expand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one circle per page, the current one larger and in the selected
 * colour; a tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    /**
     * No dots are drawn or hit tested when this is zero.
     */
    private int mCircleCount;
    /**
     * Every slot is as wide as this radius doubled, whatever its selection.
     */
    private int mMaxRadius;
    private int mMinRadius;
    private int mCircleSpacing;
    private int mNormalCircleColor = 0xFFCCCCCC;
    private int mSelectedCircleColor = 0xFF888888;
    private boolean mFollowTouch = true;
    /**
     * Index of the dot painted selected; page callbacks change it.
     */
    private int mCurrentIndex;
    private OnCircleClickListener mCircleClickListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMaxRadius = (int) (4 * density);
        mMinRadius = (int) (3 * density);
        mCircleSpacing = (int) (8 * density);
    }

    /**
     * What a tap on a dot does.
     */
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        requestLayout();
        invalidate();
    }

    /**
     * Neither this nor the other style setters call requestLayout or invalidate, so a change shows
     * only on the next measure or draw.
     */
    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
    }

    /**
     * Whether the dot follows the finger while the pages are dragged (else it jumps on select).
     */
    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
        // Clickable only with a listener, so without one taps pass on to the parent.
        setClickable(listener != null);
    }

    private float startX() {
        // Example: 3 dots, radius 12, spacing 24 gives 72 + 48 = 120; at width 200 the first
        // centre is (200 − 120) / 2 + 12 = 52.
        int total = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        return (getWidth() - total) / 2f + mMaxRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Math.max keeps the spacing term at 0 when there are no dots.
        int width = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing
                + getPaddingLeft() + getPaddingRight();
        int height = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within the limits the parent gives.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = startX();
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            boolean selected = i == mCurrentIndex;
            mPaint.setColor(selected ? mSelectedCircleColor : mNormalCircleColor);
            canvas.drawCircle(x, y, selected ? mMaxRadius : mMinRadius, mPaint);
            // The step uses the maximum radius, so dots do not shift when the selection moves.
            x += mMaxRadius * 2 + mCircleSpacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener != null && event.getAction() == MotionEvent.ACTION_UP && mCircleCount > 0) {
            float step = mMaxRadius * 2 + mCircleSpacing;
            // Rounds to the nearest centre: with the numbers above, x = 100 gives (100 − 52) / 48
            // = 1, the second dot.
            int index = Math.round((event.getX() - startX()) / step);
            if (index >= 0 && index < mCircleCount) {
                mCircleClickListener.onClick(index);
            }
            // A lift anywhere is consumed, even one that misses every dot.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mFollowTouch) {
            // Picks the page more than half in view, e.g. position 2 with offset 0.6 gives 3.
            int index = positionOffset > 0.5f ? position + 1 : position;
            // The upper bound stops the index running past the last dot.
            if (index != mCurrentIndex && index < mCircleCount) {
                mCurrentIndex = index;
                invalidate();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
