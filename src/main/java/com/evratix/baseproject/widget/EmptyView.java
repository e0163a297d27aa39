/*
 * Full-size placeholder showing a centred image with a text line below it, switched between error,
 * loading, no-data and hidden states by setErrorType. A message set through setErrorMessage
 * overrides the default strings of the error and no-data states. The text-tip and click-to-reload
 * flags are folded in each time a state is set.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;

/**
 * What a page shows instead of its content: nothing loaded (no data) or a load error, with a
 * picture and a text. setErrorType picks the state; STATE_HIDE_LAYOUT hides the view.
 */
public class EmptyView extends RelativeLayout {
    public static final int STATE_NETWORK_ERROR = 1;
    public static final int STATE_NETWORK_LOADING = 2;
    public static final int STATE_NODATA = 3;
    public static final int STATE_NODATA_ENABLE_CLICK = 4;
    /**
     * Any value other than 1 to 4 hides the view the same way this one does.
     */
    public static final int STATE_HIDE_LAYOUT = 5;

    private final LinearLayout mImageContainer;
    private final ImageView mIvError;
    private final TextView mTvError;
    private boolean mNeedTextTip = true;
    private boolean mNeedClickLoadState = true;
    private String mErrorMessage;
    private int mErrorType = STATE_HIDE_LAYOUT;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageContainer = new LinearLayout(context);
        mImageContainer.setId(View.generateViewId());
        mImageContainer.setGravity(Gravity.CENTER);
        mIvError = new ImageView(context);
        mIvError.setImageResource(R.drawable.ic_empty_frame);
        mImageContainer.addView(mIvError);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_IN_PARENT);
        addView(mImageContainer, imageParams);
        mTvError = new TextView(context);
        mTvError.setGravity(Gravity.CENTER);
        mTvError.setTextColor(ContextCompat.getColor(context, R.color.grey_text_frame));
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The text is anchored by id below the image container, which is why the container is
        // given a generated id.
        textParams.addRule(BELOW, mImageContainer.getId());
        addView(mTvError, textParams);
        // Starts in the hidden state, so the view stays GONE until a caller picks a visible state.
        setErrorType(mErrorType);
    }

    public void setErrorType(int type) {
        mErrorType = type;
        // Clicks are allowed only when reload-on-tap is on and the state is not plain no-data;
        // STATE_NODATA_ENABLE_CLICK shows the same text but stays enabled.
        setEnabled(mNeedClickLoadState && type != STATE_NODATA);
        switch (type) {
            case STATE_NETWORK_ERROR:
                setVisibility(VISIBLE);
                // A caller's message wins; otherwise the retry wording is used only when a tap may
                // reload.
                mTvError.setText(mErrorMessage != null ? mErrorMessage
                        : getContext().getString(mNeedClickLoadState ? R.string.load_error_retry_frame : R.string.load_error_frame));
                break;
            case STATE_NETWORK_LOADING:
                setVisibility(VISIBLE);
                mTvError.setText(R.string.loading_frame);
                break;
            case STATE_NODATA:
            case STATE_NODATA_ENABLE_CLICK:
                setVisibility(VISIBLE);
                mTvError.setText(mErrorMessage != null ? mErrorMessage : getContext().getString(R.string.no_data_frame));
                break;
            default:
                setVisibility(GONE);
                break;
        }
        // Reapplied last, so a hidden text tip stays hidden whatever state is chosen.
        mTvError.setVisibility(mNeedTextTip ? VISIBLE : GONE);
    }

    public int getErrorType() {
        return mErrorType;
    }

    public void setErrorImag(@DrawableRes int imgRes) {
        mIvError.setImageResource(imgRes);
    }

    public void setErrorMessage(String message) {
        mErrorMessage = message;
        // While hidden the message is only stored; the next error or no-data state shows it.
        if (mErrorType != STATE_HIDE_LAYOUT) {
            mTvError.setText(message);
        }
    }

    public void setNeedTextTip(boolean needTextTip) {
        mNeedTextTip = needTextTip;
        mTvError.setVisibility(needTextTip ? VISIBLE : GONE);
    }

    /**
     * Whether a tap on the error state may load again.
     */
    public void setNeedClickLoadState(boolean needClickLoadState) {
        // Read only inside setErrorType, so it takes effect at the next state change.
        mNeedClickLoadState = needClickLoadState;
    }

    public void hideImageContainer() {
        mImageContainer.setVisibility(GONE);
    }

    public TextView getTvError() {
        return mTvError;
    }
}
