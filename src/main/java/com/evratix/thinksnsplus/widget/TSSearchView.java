package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A search box that is tapped to search elsewhere; it shows what was found (or its hint).
 */
public class TSSearchView extends AppCompatTextView {

    public TSSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
