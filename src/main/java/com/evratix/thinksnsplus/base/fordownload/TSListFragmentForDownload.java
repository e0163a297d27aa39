/*
 * Extends TSListFragment with an optional comment input pinned to the bottom of the page, empty
 * handlers for the input and pay-password callbacks, and a mute dialog. initView runs the parent
 * setup first and then reads mRvList and mVShadow, each only when it is non-null. Subclasses
 * override just the callbacks they need, and onDestroyView dismisses the mute window before the
 * parent tears the view down.
 */
package com.evratix.thinksnsplus.base.fordownload;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.mute.MuteContractView;
import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.baseproject.widget.InputPasswordView;
import com.evratix.baseproject.widget.popwindow.MutePopWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list page with a comment input at the bottom of the page (when setUseInputCommentView), the
 * pay password callbacks of a purchase, and the admin's mute settings.
 */
public abstract class TSListFragmentForDownload<P extends ITSListPresenter<T>, T> extends TSListFragment<P, T>
        implements InputLimitView.OnInputListener, InputPasswordView.OnInputPasswordListener, MuteContractView {

    protected InputLimitView mIlvComment;
    protected RecyclerView.LayoutManager layoutManager;
    private MutePopWindow mMutePopWindow;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // With no list view, layoutManager stays null, so subclasses that read it must check.
        if (mRvList != null) {
            layoutManager = mRvList.getLayoutManager();
        }
        // The input is added only when a subclass asks for it and the shadow view exists;
        // otherwise mIlvComment stays null.
        if (setUseInputCommentView() && mVShadow != null) {
            mIlvComment = new InputLimitView(getContext());
            // Starts GONE, so nothing shows until a subclass makes it visible; it is added to the
            // shadow's parent at full width with bottom gravity, which needs that parent to accept
            // FrameLayout.LayoutParams.
            mIlvComment.setVisibility(View.GONE);
            mIlvComment.setOnInputListener(this);
            ((ViewGroup) mVShadow.getParent()).addView(mIlvComment, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /**
     * The load failed: a tap on the error view loads again.
     */
    protected void showNetErrorRefresh() {
        // Only makes mEmptyView visible, if it exists; the list and its data are left as they are.
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSetMutePopWindow(Function1<? super Integer, Unit> confirmListener) {
        // A new window is built on every call and replaces the field, so only the latest one is
        // dismissed in onDestroyView.
        mMutePopWindow = new MutePopWindow.MutePopBuilder().applySuper(b -> {
            b.with(mActivity);
            return Unit.INSTANCE;
        }).build();
        // On confirm the window hides first, then the chosen days go to confirmListener; with a
        // null listener the click just returns Unit.
        mMutePopWindow.setRightClickListener(days -> {
            mMutePopWindow.hide();
            return confirmListener == null ? Unit.INSTANCE : confirmListener.invoke(days);
        });
        mMutePopWindow.show();
    }

    /**
     * Left empty so subclasses override only the input and password callbacks they use.
     */
    @Override
    public void onSendClick(View v, String text) {
    }

    @Override
    public void onDeleteClick(View v) {
    }

    @Override
    public void onChooseClick(View v) {
    }

    @Override
    public void onAtTrigger() {
    }

    @Override
    public void onSureClick(View view, String msg, InputPasswordView.PayNote payNote) {
    }

    @Override
    public void onForgetPsdClick() {
    }

    @Override
    public void onCancle() {
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super.onDestroyView; the field is still null if showSetMutePopWindow
        // never ran.
        dismissPop(mMutePopWindow);
        super.onDestroyView();
    }
}
