/*
 * Builds each screen's view tree in code and gives its subclasses a shared set of view services.
 * onCreateView stacks the status placeholder, toolbar, divider and a body FrameLayout, then layers
 * the gradient, the inflated body, the shadow, the loading holder and the centre loading inside
 * the body; onViewCreated then calls initView and, unless autoLoadInitData says no, initData. The
 * loading holder's text tag is the flag that allows a tap to retry through initData. Snack bar
 * prompts, pop-ups and Rx streams bound with bindToLifecycle are all ended in onDestroyView, while
 * the presenter and the EventBus registration last until onDestroy.
 */
package com.evratix.baseproject.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evratix.baseproject.R;
import com.evratix.baseproject.widget.TSRefreshFooter;
import com.evratix.baseproject.widget.TSRefreshHeader;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.google.android.material.snackbar.Snackbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trycatch.mysnackbar.Prompt;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the app's screens. The page is: an optional status-bar placeholder, an optional toolbar
 * (left / centre / right texts), an optional divider, then the body (getBodyLayoutId) with the
 * loading holder, the centre loading and the shadow over it. Subclasses switch the parts on and
 * off through the set/show/use methods, fill the body in initView and load it in initData.
 */
public abstract class TSFragment<P extends IBasePresenter> extends Fragment implements IBaseView<P> {
    /**
     * Started through Intent.setClassName with this string, so the login screen is looked up only
     * at run time; if no such activity exists, showLoginPop catches ActivityNotFoundException and
     * shows an error prompt.
     */
    private static final String LOGIN_ACTIVITY = "com.evratix.thinksnsplus.modules.login.LoginActivity";

    static {
        // the header and footer every refresh layout of the app shows
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new TSRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new TSRefreshFooter(context));
    }

    /**
     * The outer page layout; it is set at the end of onCreateView and nulled in onDestroyView, and
     * showSnack drops any prompt while it is null.
     */
    protected View mRootView;
    /**
     * Set in onAttach; it is the context for the pop-ups and the activity that onBackPressed
     * finishes, and it is null before attach.
     */
    protected Activity mActivity;
    /**
     * Set through setPresenter; onDestroy calls its onDestroy only if it was set.
     */
    protected P mPresenter;
    /**
     * The toolbar texts are looked up by id in the inflated toolbar, so they stay null when no
     * toolbar is shown or when the layout lacks the id; every setter below checks for null first.
     */
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    protected TextView mToolbarRightLeft;
    /**
     * One-pixel grey line under the toolbar, created only when showToolBarDivider returns true.
     */
    protected View mDriver;
    /**
     * Its height is the status bar height when setUseSatusbar returns true, otherwise 0.
     */
    protected View mStatusPlaceholderView;
    protected View mGradientPageBg;
    /**
     * Half-transparent black cover over the body, hidden at start and shown by showCommentView.
     */
    protected View mVShadow;
    protected SystemConfigBean mSystemConfigBean;
    /**
     * Created in onCreate only when usePermisson returns true; otherwise it stays null.
     */
    protected RxPermissions mRxPermissions;

    private ProgressBar mLeftTopLoading;
    /**
     * Full-body cover with an image and a text; the text's tag marks whether a tap retries.
     */
    private View mLoadingViewHolder;
    private ImageView mLoadingViewImage;
    private TextView mLoadingViewText;
    private View mCenterLoadingView;
    private TextView mCenterLoadingText;
    /**
     * The one prompt currently shown; showSnack dismisses it before making the next.
     */
    private Snackbar mSnackbar;
    /**
     * The login pop-up is built once and reused; the other three are rebuilt on each call. All
     * four are kept so onDestroyView can dismiss them.
     */
    private ActionPopupWindow mLoginPopupWindow;
    private ActionPopupWindow mDeletePopupWindow;
    private ActionPopupWindow mAuditPopupWindow;
    private ActionPopupWindow mConfirmPopupWindow;
    private Unbinder mUnbinder;
    /**
     * Emits once per onDestroyView; bindToLifecycle ends streams on it. Because it is a
     * PublishSubject, a stream subscribed after an emission ends only at the next destroy of the
     * view.
     */
    private final PublishSubject<Object> mDestroyView = PublishSubject.create();

    // ---------------------------------------------------------------- what the subclass supplies

    protected abstract int getBodyLayoutId();

    /**
     * Sets up the views (a screen may call it as super.initView).
     */
    protected void initView(View rootView) {
    }

    /**
     * Loads what the screen shows (a screen may call it as super.initData).
     */
    protected void initData() {
    }

    // ---------------------------------------------------------------- switches (defaults)

    protected int getToolBarLayoutId() {
        // The toolbar layout must hold the tv_toolbar_* ids that initToolbar looks up; any missing
        // id leaves its field null, and returning 0 or less skips the toolbar.
        return R.layout.toolbar_custom_frame;
    }

    protected boolean showToolbar() {
        return true;
    }

    protected boolean showToolBarDivider() {
        return false;
    }

    /**
     * Whether the page is laid out as if it draws behind the status bar (then the placeholder of
     * setUseStatusView keeps the content below it).
     */
    protected boolean setUseSatusbar() {
        return false;
    }

    /**
     * The placeholder is added by default but has zero height unless setUseSatusbar is true, so
     * its colour can still be changed later.
     */
    protected boolean setUseStatusView() {
        return true;
    }

    /**
     * When true, the placeholder is grey instead of taking the toolbar colour.
     */
    protected boolean setStatusbarGrey() {
        return false;
    }

    protected boolean showGradientPageBg() {
        return false;
    }

    /**
     * Colour resource used for both the page and the loading holder background.
     */
    protected int getPageBgColor() {
        return R.color.white_frame;
    }

    /**
     * Colour resource id for the toolbar, also used by the placeholder unless setStatusbarGrey is
     * true.
     */
    protected int setToolBarBackgroud() {
        return R.color.white_frame;
    }

    /**
     * The title hooks are read once in initToolbar; an empty string leaves the text empty.
     */
    protected String setCenterTitle() {
        return "";
    }

    protected String setLeftTitle() {
        return "";
    }

    protected String setRightTitle() {
        return "";
    }

    protected String setRightLeftTitle() {
        return "";
    }

    /**
     * A drawable resource id; 0 leaves the left side of the text without a drawable.
     */
    protected int setLeftImg() {
        return R.drawable.ic_back_frame;
    }

    protected int setRightImg() {
        return 0;
    }

    /**
     * When true, the fragment registers in onCreate and unregisters in onDestroy, so it must
     * return the same value both times.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected boolean usePermisson() {
        return false;
    }

    /**
     * Whether the body starts covered by the loading holder (closeLoadingView uncovers it).
     */
    protected boolean setUseCenterLoading() {
        return false;
    }

    /**
     * When false, showCenterLoading and showLoading do nothing.
     */
    protected boolean needCenterLoadingDialog() {
        return true;
    }

    protected boolean setUseShadowView() {
        return false;
    }

    protected boolean setUseRewardSuccessView() {
        return false;
    }

    protected boolean setUseInputCommentView() {
        return false;
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // After super.onAttach the fragment is attached, so getActivity returns the host.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (usePermisson()) {
            // Created in onCreate, before any view exists, so a screen can request permissions as
            // early as initView.
            mRxPermissions = new RxPermissions(getActivity());
        }
        if (useEventBus()) {
            // Registered per fragment instance rather than per view, so events still arrive while
            // the view is recreated from the back stack.
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order of addView calls below fixes the vertical order: placeholder, toolbar,
        // divider, then body.
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(ContextCompat.getColor(requireContext(), getPageBgColor()));
        if (setUseStatusView()) {
            mStatusPlaceholderView = new View(getContext());
            mStatusPlaceholderView.setBackgroundColor(ContextCompat.getColor(requireContext(),
                    setStatusbarGrey() ? R.color.grey_frame : setToolBarBackgroud()));
            // A zero height keeps the view in place for setStatusPlaceholderViewBackgroundColor
            // while it takes no space.
            page.addView(mStatusPlaceholderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    setUseSatusbar() ? DeviceUtils.getStatuBarHeight(requireContext()) : 0));
        }
        // Both checks are needed: showToolbar can switch the toolbar off, and a layout id of 0 or
        // less also skips it.
        if (showToolbar() && getToolBarLayoutId() > 0) {
            // Inflated with page as parent but not attached, so the XML layout params are read as
            // LinearLayout params before the explicit addView.
            View toolbar = inflater.inflate(getToolBarLayoutId(), page, false);
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), setToolBarBackgroud()));
            page.addView(toolbar);
            // Runs after the toolbar is added, reads the title and icon hooks and wires the three
            // click hooks.
            initToolbar(toolbar);
            if (showToolBarDivider()) {
                mDriver = new View(getContext());
                mDriver.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_frame));
                page.addView(mDriver, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        FrameLayout body = new FrameLayout(requireContext());
        // Height 0 with weight 1 makes the body fill whatever height the placeholder, toolbar and
        // divider leave.
        page.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Children of the body FrameLayout draw in the order added, so the gradient goes first and
        // sits under the body content.
        if (showGradientPageBg()) {
            mGradientPageBg = new View(getContext());
            mGradientPageBg.setBackgroundResource(R.drawable.bg_gradient_page_frame);
            body.addView(mGradientPageBg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Z order from here on: body content, then shadow, loading holder and centre loading on
        // top.
        body.addView(inflater.inflate(getBodyLayoutId(), body, false));
        if (setUseShadowView()) {
            mVShadow = new View(getContext());
            mVShadow.setBackgroundColor(0x80000000);
            mVShadow.setVisibility(View.GONE);
            // Tapping the shadow calls onShadowViewClick, which does nothing by default.
            mVShadow.setOnClickListener(v -> onShadowViewClick());
            body.addView(mVShadow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Added after the body and shadow so the holder covers them, and the centre loading is
        // added last so it shows above the holder.
        addLoadingViewHolder(body);
        addCenterLoadingView(body);
        mRootView = page;
        // bound here, so that a screen can use its views in onViewCreated before initView runs
        mUnbinder = ButterKnife.bind(this, mRootView);
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView receives the same page view that onCreateView returned.
        initView(mRootView);
        // When this returns false, the screen must call initData itself.
        if (autoLoadInitData()) {
            initData();
        }
    }

    /**
     * Whether initData runs when the view is created; a screen whose presenter comes later returns
     * false and calls initData itself once it is there.
     */
    protected boolean autoLoadInitData() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Emitted before mRootView is nulled, so streams bound through bindToLifecycle end while
        // the views still exist.
        mDestroyView.onNext(this);
        // The prompt is dismissed before mRootView goes, since showSnack needs the root view to
        // make a new one.
        dismissSnackBar();
        mRootView = null;
        // Each pop-up still showing is dismissed so none outlives the page's view; dismissPop
        // skips null or hidden ones.
        dismissPop(mLoginPopupWindow);
        dismissPop(mDeletePopupWindow);
        dismissPop(mAuditPopupWindow);
        dismissPop(mConfirmPopupWindow);
        if (mUnbinder != null) {
            // An IllegalStateException from unbind means the views were already unbound, so it is
            // swallowed.
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            mUnbinder = null;
        }
        // The view fields are cleared first, then the framework tears the view down.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            // The presenter is destroyed here rather than in onDestroyView, so it survives a view
            // being recreated.
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Ends an observable when this page's view is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Use as observable.compose(bindToLifecycle()); takeUntil completes the stream at the next
        // mDestroyView emission.
        return observable -> observable.takeUntil(mDestroyView);
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public LayoutInflater getLocalLayoutInflater() {
        // Falls back to requireContext when onAttach has not yet set mActivity.
        return LayoutInflater.from(mActivity != null ? mActivity : requireContext());
    }

    /**
     * Back was pressed (TSActivity hands it here): the default closes the screen.
     *
     * @return whether the press was used
     */
    public boolean onBackPressed() {
        // It returns true even when there is no activity to finish.
        if (mActivity != null) {
            mActivity.finish();
        }
        return true;
    }

    // ---------------------------------------------------------------- toolbar

    private void initToolbar(View toolbar) {
        // findViewById returns null for any id the toolbar layout lacks, and every later use
        // checks for that.
        mToolbarLeft = toolbar.findViewById(R.id.tv_toolbar_left);
        mToolbarCenter = toolbar.findViewById(R.id.tv_toolbar_center);
        mToolbarRight = toolbar.findViewById(R.id.tv_toolbar_right);
        mToolbarRightLeft = toolbar.findViewById(R.id.tv_toolbar_right_left);
        mLeftTopLoading = toolbar.findViewById(R.id.pb_toolbar_loading);
        // Titles come from the set*Title hooks only here; later changes go through setCenterText
        // and setRightText.
        setText(mToolbarCenter, setCenterTitle());
        setText(mToolbarLeft, setLeftTitle());
        setText(mToolbarRight, setRightTitle());
        setText(mToolbarRightLeft, setRightLeftTitle());
        setToolBarLeftImage(setLeftImg());
        setToolBarRightImage(setRightImg());
        // Clicks are routed to the overridable hooks: the left one goes back by default, and the
        // two right ones do nothing.
        if (mToolbarLeft != null) {
            mToolbarLeft.setOnClickListener(v -> setLeftClick());
        }
        if (mToolbarRight != null) {
            mToolbarRight.setOnClickListener(v -> setRightClick());
        }
        if (mToolbarRightLeft != null) {
            mToolbarRightLeft.setOnClickListener(v -> setRightLeftClick());
        }
    }

    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
    }

    protected void setToolBarLeftImage(@DrawableRes int resId) {
        if (mToolbarLeft != null) {
            // The drawable goes to the left of the text; passing 0 removes it.
            mToolbarLeft.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    protected void setToolBarRightImage(@DrawableRes int resId) {
        if (mToolbarRight != null) {
            // The drawable goes to the right of the text; passing 0 removes it.
            mToolbarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        }
    }

    /**
     * The left icon, tinted {@code resIconColor}.
     */
    protected void setToolBarLeftImage(@DrawableRes int resId, int resIconColor) {
        if (mToolbarLeft != null) {
            mToolbarLeft.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getCompoundDrawables(requireContext(), resId, resIconColor), null, null, null);
        }
    }

    /**
     * The right icon, tinted {@code resIconColor}.
     */
    protected void setToolBarRightImage(@DrawableRes int resId, int resIconColor) {
        if (mToolbarRight != null) {
            mToolbarRight.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getCompoundDrawables(requireContext(), resId, resIconColor), null);
        }
    }

    protected void setCenterText(String centerText) {
        setText(mToolbarCenter, centerText);
    }

    protected void setRightText(String rightText) {
        setText(mToolbarRight, rightText);
    }

    protected void setLeftClick() {
        // The default left click takes the same path as the back key, which finishes the activity
        // unless onBackPressed is overridden.
        onBackPressed();
    }

    protected void setRightClick() {
    }

    protected void setRightLeftClick() {
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    protected void setStatusPlaceholderViewBackgroundColor(int colorRes) {
        if (mStatusPlaceholderView != null) {
            // colorRes is a resource id, resolved to a colour here.
            mStatusPlaceholderView.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes));
        }
    }

    /**
     * Height of the status bar plus the toolbar, in pixels.
     */
    protected int getstatusbarAndToolbarHeight() {
        // Example: a 72 px status bar and a 144 px toolbar_height_frame give 216.
        return DeviceUtils.getStatuBarHeight(requireContext()) + getResources().getDimensionPixelSize(R.dimen.toolbar_height_frame);
    }

    public void showLeftTopLoading() {
        // Works only when the toolbar layout holds pb_toolbar_loading.
        if (mLeftTopLoading != null) {
            mLeftTopLoading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLeftTopLoading() {
        if (mLeftTopLoading != null) {
            mLeftTopLoading.setVisibility(View.GONE);
        }
    }

    // ---------------------------------------------------------------- loading holder over the body

    private void addLoadingViewHolder(FrameLayout body) {
        // The holder fills the whole body with the page background, so the content under it stays
        // hidden.
        LinearLayout holder = new LinearLayout(getContext());
        holder.setOrientation(LinearLayout.VERTICAL);
        holder.setGravity(Gravity.CENTER);
        holder.setBackgroundColor(ContextCompat.getColor(requireContext(), getPageBgColor()));
        // Clickable, so taps stop at the holder and never reach the body below.
        holder.setClickable(true);
        mLoadingViewImage = new ImageView(getContext());
        mLoadingViewImage.setImageResource(R.drawable.ic_loading_frame);
        holder.addView(mLoadingViewImage);
        mLoadingViewText = new TextView(getContext());
        mLoadingViewText.setText(R.string.loading_frame);
        mLoadingViewText.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_text_frame));
        holder.addView(mLoadingViewText);
        // Visible from the start only when setUseCenterLoading returns true.
        holder.setVisibility(setUseCenterLoading() ? View.VISIBLE : View.GONE);
        // The tag on the text is the retry flag: showLoadViewLoadError sets it and the other two
        // show methods clear it, so a tap retries only on the retry error.
        holder.setOnClickListener(v -> {
            if (mLoadingViewText.getTag() != null) {
                setLoadingViewHolderClick();
            }
        });
        mLoadingViewHolder = holder;
        body.addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void showLoadingView() {
        if (mLoadingViewHolder == null) {
            return;
        }
        // The image and text are reset because an error state or setLoadViewHolderImag may have
        // changed them, and the tag is cleared so a tap while loading does nothing.
        mLoadingViewImage.setImageResource(R.drawable.ic_loading_frame);
        mLoadingViewText.setText(R.string.loading_frame);
        mLoadingViewText.setTag(null);
        mLoadingViewHolder.setVisibility(View.VISIBLE);
    }

    protected void closeLoadingView() {
        if (mLoadingViewHolder != null) {
            // Hiding the holder uncovers the body; a screen calls this once its data is shown.
            mLoadingViewHolder.setVisibility(View.GONE);
        }
    }

    /**
     * The holder shows the load error; a tap on it calls setLoadingViewHolderClick.
     */
    protected void showLoadViewLoadError() {
        // The order matters: the no-click version makes the holder visible and clears the tag,
        // then the text and tag are overwritten to allow a tap to retry.
        showLoadViewLoadErrorDisableClick();
        mLoadingViewText.setText(R.string.load_error_retry_frame);
        mLoadingViewText.setTag(Boolean.TRUE);
    }

    protected void showLoadViewLoadErrorDisableClick() {
        if (mLoadingViewHolder == null) {
            return;
        }
        // Shows the error without the retry flag, so taps do nothing.
        mLoadingViewText.setText(R.string.load_error_frame);
        mLoadingViewText.setTag(null);
        mLoadingViewHolder.setVisibility(View.VISIBLE);
    }

    protected void setLoadViewHolderImag(@DrawableRes int imgRes) {
        if (mLoadingViewImage != null) {
            mLoadingViewImage.setImageResource(imgRes);
        }
    }

    /**
     * A tap on the load error: load again.
     */
    protected void setLoadingViewHolderClick() {
        // Shows loading again and reruns initData, so initData must end with closeLoadingView or
        // one of the error methods, or the holder keeps showing loading.
        showLoadingView();
        initData();
    }

    protected void onShadowViewClick() {
    }

    /**
     * Shows or hides the shadow over the page that a comment input is shown above.
     */
    protected void showCommentView(boolean show) {
        if (mVShadow != null) {
            // Does nothing unless setUseShadowView created the shadow.
            mVShadow.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected boolean hideRewardSuccessView() {
        return false;
    }

    // ---------------------------------------------------------------- centre loading

    private void addCenterLoadingView(FrameLayout body) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // A translucent black box, sized to its content and centred; only its own area catches
        // taps, not the whole body.
        box.setBackgroundColor(0x99000000);
        box.setClickable(true);
        box.addView(new ProgressBar(getContext()));
        mCenterLoadingText = new TextView(getContext());
        mCenterLoadingText.setTextColor(Color.WHITE);
        box.addView(mCenterLoadingText);
        // Hidden until showCenterLoading.
        box.setVisibility(View.GONE);
        mCenterLoadingView = box;
        body.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void showCenterLoading(String message) {
        // Does nothing without the view or when needCenterLoadingDialog returns false.
        if (mCenterLoadingView == null || !needCenterLoadingDialog()) {
            return;
        }
        mCenterLoadingText.setText(message);
        mCenterLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCenterLoading() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // The generic loading call shows the centre loading with the standard loading text.
        showCenterLoading(getString(R.string.loading_frame));
    }

    @Override
    public void hideLoading() {
        hideCenterLoading();
    }

    // ---------------------------------------------------------------- snack bar prompts

    @Override
    public void showMessage(String message) {
        // Plain messages are shown as warnings.
        showSnackWarningMessage(message);
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnack(Prompt.SUCCESS, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnack(Prompt.ERROR, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnack(Prompt.WARNING, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        // A loading prompt has no colour and no timeout callback and stays until dismissSnackBar
        // or the next prompt replaces it.
        showSnack(null, message, Snackbar.LENGTH_INDEFINITE);
    }

    @Override
    public void dismissSnackBar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }

    private void showSnack(final Prompt prompt, final String message, int duration) {
        // Prompts are dropped when the view is gone or when the message is null or empty.
        if (mRootView == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Only one prompt is shown at a time; any earlier one is dismissed first.
        dismissSnackBar();
        Snackbar snackbar = Snackbar.make(mRootView, message, duration);
        if (prompt != null) {
            // SUCCESS takes the success colour, ERROR the error colour, and any other prompt
            // (WARNING) the warning colour.
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(requireContext(),
                    prompt == Prompt.SUCCESS ? R.color.snack_success_frame
                            : prompt == Prompt.ERROR ? R.color.snack_error_frame : R.color.snack_warning_frame));
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Only timeout dismissals reach the hook; a swipe, an action, dismissSnackBar
                    // or replacement by the next prompt do not.
                    if (event == DISMISS_EVENT_TIMEOUT) {
                        snackViewDismissWhenTimeOut(prompt, message);
                    }
                }
            });
        }
        // Kept so dismissSnackBar can close it later.
        mSnackbar = snackbar;
        snackbar.show();
    }

    /**
     * A prompt went away after its time; the default hands it to the one-argument form.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        // A screen can override either form; by default the two-argument one forwards to the
        // one-argument one.
        snackViewDismissWhenTimeOut(prompt);
    }

    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    // ---------------------------------------------------------------- pop-ups

    /**
     * Asks a guest to sign in.
     */
    public void showLoginPop() {
        // Without an activity, the pop-up cannot be built.
        if (mActivity == null) {
            return;
        }
        // Built on the first call only; the listeners read mLoginPopupWindow, which is already
        // assigned by the time they run.
        if (mLoginPopupWindow == null) {
            mLoginPopupWindow = ActionPopupWindow.builder()
                    .with(mActivity)
                    .desStr(getString(R.string.login_tip_frame))
                    .item1Str(getString(R.string.login_go_frame))
                    .bottomStr(getString(R.string.cancel_frame))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .item1ClickListener(() -> {
                        mLoginPopupWindow.hide();
                        Intent intent = new Intent();
                        intent.setClassName(mActivity, LOGIN_ACTIVITY);
                        // Tells the login screen that it was opened for a guest.
                        intent.putExtra("bundle_tourist_login", true);
                        try {
                            // A missing login activity becomes an error prompt instead of an
                            // exception.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showSnackErrorMessage(getString(R.string.login_unavailable_frame));
                        }
                    })
                    .bottomClickListener(() -> mLoginPopupWindow.hide())
                    .build();
        }
        mLoginPopupWindow.show();
    }

    /**
     * Asks to confirm a deletion (or another action named by {@code tip}).
     */
    protected void showDeleteTipPopupWindow(String tip, ActionPopupWindow.ItemClickListener onSure, boolean dismissOnSure) {
        // Any earlier pop-up is dismissed and replaced, so the new tip and callback apply.
        dismissPop(mDeletePopupWindow);
        mDeletePopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(tip)
                .item1Color(ContextCompat.getColor(requireContext(), R.color.snack_error_frame))
                .bottomStr(getString(R.string.cancel_frame))
                .isOutsideTouch(true)
                .isFocus(true)
                .item1ClickListener(() -> {
                    // With dismissOnSure false the pop-up stays up while onSure runs; otherwise it
                    // hides first.
                    if (dismissOnSure) {
                        mDeletePopupWindow.hide();
                    }
                    onSure.onItemClicked();
                })
                .bottomClickListener(() -> mDeletePopupWindow.hide())
                .build();
        mDeletePopupWindow.show();
    }

    /**
     * Asks to confirm an action: the title, then the tip, then the action named {@code sureStr}.
     */
    protected void showConfirmTipPopupWindow(String title, boolean showTitle, String tip, boolean showTip, String sureStr,
                                             ActionPopupWindow.ItemClickListener onSure, boolean dismissOnSure) {
        dismissPop(mConfirmPopupWindow);
        // Example: title "Delete?" and tip "Cannot undo" with both shown give "Delete?\nCannot
        // undo"; with showTitle false the result is "Cannot undo"; with showTip false or an empty
        // tip it is the title alone; with both off it is "".
        String des = showTitle ? title : "";
        if (showTip && !TextUtils.isEmpty(tip)) {
            des = TextUtils.isEmpty(des) ? tip : des + "\n" + tip;
        }
        mConfirmPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .desStr(des)
                .item1Str(sureStr)
                .bottomStr(getString(R.string.cancel_frame))
                .isOutsideTouch(true)
                .isFocus(true)
                .item1ClickListener(() -> {
                    // Same rule as the delete pop-up: hide first only when dismissOnSure is true.
                    if (dismissOnSure) {
                        mConfirmPopupWindow.hide();
                    }
                    onSure.onItemClicked();
                })
                .bottomClickListener(() -> mConfirmPopupWindow.hide())
                .build();
        mConfirmPopupWindow.show();
    }

    /**
     * Tells that something waits for review.
     */
    @Override
    public void showAuditTipPopupWindow(String tip) {
        // Each call replaces the earlier pop-up; it has only the dismiss button.
        dismissPop(mAuditPopupWindow);
        mAuditPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .desStr(tip)
                .bottomStr(getString(R.string.get_it_frame))
                .isOutsideTouch(true)
                .isFocus(true)
                .bottomClickListener(() -> mAuditPopupWindow.hide())
                .build();
        mAuditPopupWindow.show();
    }

    protected void dismissPop(PopupWindow popupWindow) {
        // isShowing is checked so that dismiss is called only on a pop-up that is shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
