// Stand-in for XPopup (com.lxj:xpopup), not served: a popup shown as a full-size layer over the
// activity's content. The layer dims the page (hasShadowBg) and holds the popup's content, inflated
// from getImplLayoutId(); a tap outside the content or the back key closes it (as set in PopupInfo).
// On the first show initPopupContent() and onCreate() run, on each dismiss onDismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private View contentView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Makes the content view; by default the getImplLayoutId() layout. */
    protected View createPopupContentView() {
        if (getImplLayoutId() == 0) {
            return new FrameLayout(getContext());
        }
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the layer; by default in the middle. */
    protected LayoutParams createContentLayoutParams(View content) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int width = params != null ? params.width : LayoutParams.WRAP_CONTENT;
        int height = params != null ? params.height : LayoutParams.WRAP_CONTENT;
        return new LayoutParams(width, height, Gravity.CENTER);
    }

    protected View getPopupContentView() {
        return contentView;
    }

    /** Runs once, the first time the popup is shown, when its content views exist. */
    protected void initPopupContent() {
    }

    /** Runs once, after initPopupContent. */
    protected void onCreate() {
    }

    /** Runs each time the popup is shown. */
    protected void onShow() {
    }

    /** Runs each time the popup is closed. */
    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    /** Puts the popup over the content of the activity this view's context belongs to. */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        ViewGroup root = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            contentView = createPopupContentView();
            // taps on the content stay in the content
            contentView.setClickable(true);
            addView(contentView, createContentLayoutParams(contentView));
            initPopupContent();
            onCreate();
            created = true;
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing && popupInfo.dismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
