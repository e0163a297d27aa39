/*
 * A horizontal comment bar built entirely in code, holding four children in this order: a
 * picked-picture preview, a text field that takes the remaining width, a picture-choose button and
 * a send label. Every tap and the "@" keystroke go to the one OnInputListener set through
 * setOnInputListener, and with no listener set they do nothing. The page answers those calls by
 * driving the view back: openUpImg to offer the picture button, SendChooseImage after a pick,
 * deleteImg after onDeleteClick, and appendAt after onAtTrigger.
 */
package com.evratix.baseproject.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.R;

/**
 * The comment input under a list: the text (typing "@" asks for a user to mention), a button that
 * picks one picture and shows it with a delete mark, and the send button.
 */
public class InputLimitView extends LinearLayout {

    /**
     * What the input asks its page for.
     */
    public interface OnInputListener {
        void onSendClick(View v, String text);

        void onDeleteClick(View v);

        void onChooseClick(View v);

        void onAtTrigger();
    }

    private final EditText mEtContent;
    private final ImageView mIvChoose;
    private final ImageView mIvImage;
    private final TextView mBtSend;
    private OnInputListener mListener;

    public InputLimitView(Context context) {
        this(context, null);
    }

    public InputLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.white);
        // One spacing value serves as the bar's padding and as the preview's size, so the preview
        // is four times it square; a 10px spacing gives a 40×40 preview.
        int padding = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        setPadding(padding, padding, padding, padding);
        mIvImage = new ImageView(context);
        mIvImage.setId(R.id.iv_input_image_feed);
        mIvImage.setVisibility(GONE);
        // Tapping the preview only tells the listener; the picture stays until the page calls
        // deleteImg.
        mIvImage.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteClick(v);
            }
        });
        addView(mIvImage, new LayoutParams(padding * 4, padding * 4));
        mEtContent = new EditText(context);
        mEtContent.setId(R.id.et_input_content_feed);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 with s.charAt(start) being '@' means exactly one '@' was just typed.
                // Pasting "@bob" inserts four characters and does not trigger, and deleting text
                // has count 0.
                if (count == 1 && mListener != null && s.charAt(start) == '@') {
                    mListener.onAtTrigger();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A width of 0 with weight 1 gives the field all the width the other children leave.
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mIvChoose = new ImageView(context);
        mIvChoose.setId(R.id.iv_input_choose_feed);
        mIvChoose.setImageResource(R.mipmap.ico_comment_choose_image);
        // Hidden until openUpImg is called.
        mIvChoose.setVisibility(GONE);
        mIvChoose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onChooseClick(v);
            }
        });
        addView(mIvChoose);
        mBtSend = new TextView(context);
        mBtSend.setId(R.id.bt_input_send_feed);
        mBtSend.setText(R.string.send_feed);
        mBtSend.setPadding(padding, 0, 0, 0);
        mBtSend.setOnClickListener(v -> {
            // Trimming means text of only spaces is neither sent nor cleared. The field is emptied
            // before the callback, so the listener gets the text while the field already shows
            // nothing.
            String text = mEtContent.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && mListener != null) {
                mEtContent.setText("");
                mListener.onSendClick(v, text);
            }
        });
        addView(mBtSend);
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public void getFocus() {
        mEtContent.requestFocus();
    }

    public void setEtContentHint(String hint) {
        mEtContent.setHint(hint);
    }

    /**
     * GONE frees the label's space, so the weighted field widens to fill it.
     */
    public void setSendButtonVisiable(boolean visible) {
        mBtSend.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Offers the picture button.
     */
    public void openUpImg() {
        mIvChoose.setVisibility(VISIBLE);
    }

    /**
     * Shows the picked picture (tapping it removes it).
     */
    public void SendChooseImage(String path, Activity activity) {
        mIvImage.setVisibility(VISIBLE);
        // Glide loads the path asynchronously and ties the request to the activity's lifecycle;
        // the preview is made visible first, before the picture arrives.
        Glide.with(activity).load(path).into(mIvImage);
    }

    public void deleteImg() {
        // The drawable is cleared as well as hidden, so the preview holds no picture after
        // deletion.
        mIvImage.setImageDrawable(null);
        mIvImage.setVisibility(GONE);
    }

    /**
     * Puts the chosen user after the "@" that asked for one.
     */
    public void appendAt(String name) {
        Editable text = mEtContent.getText();
        // getSelectionStart is -1 when the field has no cursor, and then the name goes at the end.
        // After a typed '@' the cursor sits right after it, so with "hi @", the cursor at 4 and
        // the name "bob", the text becomes "hi @bob ", with a trailing space to part it from what
        // follows.
        int start = mEtContent.getSelectionStart();
        text.insert(start < 0 ? text.length() : start, name + " ");
    }
}
