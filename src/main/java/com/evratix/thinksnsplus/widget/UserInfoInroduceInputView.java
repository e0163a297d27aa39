/*
 * Builds its two children in code: an edit field limited to MAX_LENGTH characters and, below it, a
 * right-aligned counter in the form used/max. The counter is refreshed after every change to the
 * field, whether typed or set in code, and once at construction. Callers read the text through
 * getInputContent or reach the field itself through getEtContent.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A multi-line text field with a count of the characters left below it.
 */
public class UserInfoInroduceInputView extends LinearLayout {
    /**
     * Used by both the length filter and the counter text, so one change updates both.
     */
    private static final int MAX_LENGTH = 255;

    private final EditText mEtContent;
    private final TextView mTvLimit;

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEtContent = new AppCompatEditText(context);
        mEtContent.setGravity(Gravity.TOP | Gravity.START);
        mEtContent.setMinLines(3);
        // LengthFilter counts UTF-16 chars, so an emoji may use two; typed or pasted text beyond
        // 255 is cut off.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTvLimit = new TextView(context);
        mTvLimit.setGravity(Gravity.END);
        mTvLimit.setTextColor(ContextCompat.getColor(context, R.color.grey_text_frame));
        addView(mTvLimit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for text set through getEtContent, so the counter follows it.
                showLimit();
            }
        });
        // Shows 0/255 before any input.
        showLimit();
    }

    private void showLimit() {
        // The counter shows characters used, not left: 12 typed gives "12/255".
        mTvLimit.setText(mEtContent.length() + "/" + MAX_LENGTH);
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public String getInputContent() {
        // Returns "" rather than null when the field has no Editable.
        return mEtContent.getText() == null ? "" : mEtContent.getText().toString();
    }

    public void setConteBackgroundRes(int drawableRes) {
        // Only the edit field takes this background; the counter keeps its own.
        mEtContent.setBackgroundResource(drawableRes);
    }
}
