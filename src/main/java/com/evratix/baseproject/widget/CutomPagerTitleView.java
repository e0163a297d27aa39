/*
 * Text tab for a MagicIndicator navigator that swaps text colour and size on select and deselect,
 * and reports centred text bounds so a line indicator can match the text width. Colours are stored
 * as resolved colour ints. Sizes are stored as dimension resource ids and read only when applied.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A text tab: normal / selected colour and text size (dimension resources).
 */
public class CutomPagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    private int mNormalColor;
    private int mSelectedColor;
    /**
     * Both size fields hold dimension resource ids, not pixels; 0 leaves the current size
     * untouched.
     */
    private int mTabNormalTextSize;
    private int mTabChoosedTextSize;

    public CutomPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getTabNormalTextSize() {
        return mTabNormalTextSize;
    }

    /**
     * The normal size is applied at once, while the chosen size waits until onSelected.
     */
    public void setTabNormalTextSize(int dimenRes) {
        mTabNormalTextSize = dimenRes;
        applySize(dimenRes);
    }

    public void setTabChoosedTextSize(int dimenRes) {
        mTabChoosedTextSize = dimenRes;
    }

    private void applySize(int dimenRes) {
        if (dimenRes != 0) {
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenRes));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        applySize(mTabChoosedTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        applySize(mTabNormalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private int textWidth() {
        Rect bounds = new Rect();
        Paint paint = getPaint();
        String text = getText().toString();
        // Measures the tight glyph bounds of the current text with the view's own paint, so
        // padding is not included.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    @Override
    public int getContentLeft() {
        // The text is taken as centred in the view: left 100, width 80 and text 40 wide give 100 +
        // 40 - 20 = 120.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Centres the font's full line height, from the top metric to the bottom metric, within
        // the view height.
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }
}
