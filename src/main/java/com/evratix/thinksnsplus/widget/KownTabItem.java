/*
 * A tab title view for a MagicIndicator navigator that shows a text label over a background view,
 * and reports where its text sits so an indicator can match the text's size. Select and deselect
 * calls set the label colour and show or hide the background view. The colours start at 0 until
 * the setters run, so set them before the navigator selects or deselects the tab. The content
 * edges come from the text's own size, centred in the view, and not from the label's bounds.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class KownTabItem extends FrameLayout implements IMeasurablePagerTitleView {

    public KownTabItem(Context context) {
        super(context, null);

        init(context);
    }

    //普通状态颜色
    public int mNormalColor;
    //选中状态颜色
    public int mSelectedColor;
    private TextView mText;
    private View mTvBg;

    private void init(Context paramContext) {
        // Because this view is passed as the root, the layout is attached to this FrameLayout and
        // the returned view is this one, so the lookups below search its new children.
        View view = inflate(paramContext,R.layout.item_goods_home_classify_top,this);
        mText =  view.findViewById(R.id.item_goods_tv_name);
        mTvBg = view.findViewById(R.id.item_goods_v_bg);
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public TextView getmText() {
        return mText;
    }


    /**
     * 设置文字大小
     */
    public void setTextSize(int unit, float size) {
        mText.setTextSize(unit, size);
    }

    /**
     * 文字的内容
     */
    public void setText(String text) {
        mText.setText(text);
    }


    /**
     * 设置选项卡的背景图片
     */
    public void setTextBackgroundResource(int resId) {
        mText.setBackgroundResource(resId);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The background view is visible only while the tab is selected; onDeselected hides it
        // with INVISIBLE, so it still keeps its space in the layout.
        mText.setTextColor(mSelectedColor);
        mTvBg.setVisibility(VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mText.setTextColor(mNormalColor);
        mTvBg.setVisibility(INVISIBLE);

    }

    /**
     * 以最长一行文字的宽度计算内容的左边界，供指示器确定宽度使用。
     */
    @Override
    public int getContentLeft() {
        Rect bounds = new Rect();
        String text = "";
        // For multi-line text, the line with the most characters is measured, which is not always
        // the widest line drawn. If two lines have the same length, the first is kept because the
        // test is strict. Empty text gives a width of 0, so left falls on the view's centre.
        if (mText.getText().toString().contains("\n")) {
            String[] texts = mText.getText().toString().split("\\n");
            for (String str : texts) {
                if (str.length() > text.length()) {
                    text = str;
                }
            }
        } else {
            text = mText.getText().toString();
        }
        Paint paint = mText.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        // The text is taken as centred horizontally: with left 100, width 200 and text width 60,
        // this gives 100 + 100 - 30 = 170. Integer division drops odd halves.
        int left = getLeft() + getWidth() / 2 - width / 2;
        return left;
    }

    @Override
    public int getContentTop() {
        Paint paint = this.mText.getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This centres one font line vertically: a height of 80 and a metrics span of 40 give 40 -
        // 20 = 20, and the cast truncates. Extra lines of text are not counted.
        return (int) (getHeight() / 2 - (fontMetrics.bottom - fontMetrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        String text = "";
        if (mText.getText().toString().contains("\n")) {
            String[] texts = mText.getText().toString().split("\\n");
            for (String str : texts) {
                if (str.length() > text.length()) {
                    text = str;
                }
            }
        } else {
            text = mText.getText().toString();
        }
        Paint paint = mText.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        // This mirrors getContentLeft: the same width gives 100 + 100 + 30 = 300, so the content
        // span is the measured text width around the view's centre.
        int right = getLeft() + getWidth() / 2 + width / 2;
        return right;
    }

    @Override
    public int getContentBottom() {
        Paint paint = this.mText.getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This mirrors getContentTop, so the reported height is always a single font line's height
        // centred on the view.
        return (int) (getHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2);
    }
}
