/*
 * A Chronometer made from XML attributes only, adding nothing to the platform timer.
 */
package com.evratix.thinksnsplus.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The timer of a call.
 */
public class MyChronometer extends Chronometer {

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
