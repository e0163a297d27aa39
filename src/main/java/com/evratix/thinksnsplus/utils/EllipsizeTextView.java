package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text cut at its maximum lines; a tap on it asks to read it all (setReadAllClickListener).
 */
public class EllipsizeTextView extends AppCompatTextView {
    private OnReadAllClickListener mReadAllClickListener;

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (mReadAllClickListener != null) {
                mReadAllClickListener.onReadAllClick();
            }
        });
    }

    /**
     * What "read all" does.
     */
    public interface OnReadAllClickListener {
        void onReadAllClick();
    }

    public void setReadAllClickListener(OnReadAllClickListener listener) {
        mReadAllClickListener = listener;
    }
}
