/*
 * Shows a clear drawable at the end of the field only while it is focused and not empty. A text
 * watcher and a focus listener both decide this through showClear, and onTouchEvent empties the
 * field when a finger lifts over that drawable.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * An edit text with a clear mark at its end while it holds text; a tap on the mark empties it.
 */
public class DeleteEditText extends AppCompatEditText {
    /**
     * Kept for the life of the view and swapped in or out as the end compound drawable.
     */
    private Drawable mClearDrawable;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        // Passes the editTextStyle attribute so the normal edit text styling still applies.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_frame);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Requiring focus keeps the mark off fields the user is not typing in.
                showClear(s.length() > 0 && hasFocus());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A view has a single focus listener, so a later setOnFocusChangeListener call replaces
        // this one.
        setOnFocusChangeListener((v, hasFocus) -> showClear(hasFocus && length() > 0));
    }

    private void showClear(boolean show) {
        // In relative order: start, top, end, bottom; only the end slot is changed.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - end.getIntrinsicWidth()) {
            // Emptying the text fires onTextChanged, which hides the mark again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
