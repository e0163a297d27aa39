/*
 * Draws a count as white 10sp text centred on a filled red oval, and shows or hides itself with
 * the count.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red dot with a count (the message tab's unread count).
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(10);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFFF4504D);
        setBackground(background);
    }

    /**
     * Shows {@code count} ("99+" past 99); hidden at 0.
     */
    public void setBadgeCount(int count) {
        // Anything above 99 collapses to "99+", so 100 and 5000 both show "99+". Zero and negative
        // counts still set their text, but the view turns GONE.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
