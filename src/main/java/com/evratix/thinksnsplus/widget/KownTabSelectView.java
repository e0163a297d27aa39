/*
 * Builds each tab of a TabSelectView as a bold KownTabItem whose label comes from mStringList at
 * the tab's index. Clicking a tab switches mViewPager to that same index. The inherited navigator
 * then drives the item's select and deselect callbacks.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class KownTabSelectView extends TabSelectView {

    public KownTabSelectView(Context context) {
        super(context);
    }

    public KownTabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KownTabSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @NonNull
    public IPagerTitleView getSimplePagerTitleView(Context paramContext, final int paramInt) {
        KownTabItem tabItem = new KownTabItem(paramContext);
        // Both colours use the same resource, so selecting a tab changes only whether its
        // background view is shown, not its text colour.
        tabItem.setNormalColor(ContextCompat.getColor(paramContext, R.color.important_for_content));
        tabItem.setSelectedColor(ContextCompat.getColor(paramContext, R.color.important_for_content));
        tabItem.setText(mStringList.get(paramInt));
        tabItem.getmText().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The index is captured per tab, so each listener opens its own page and not the last one
        // built.
        tabItem.setOnClickListener(view -> mViewPager.setCurrentItem(paramInt));
        return tabItem;
    }
}
