/*
 * Shows a dynamic's comment list in a bottom sheet. onCreateView wraps the view that
 * CommentFragment builds in a new CoordinatorLayout. The sheet's behavior starts expanded, skips
 * the collapsed state and can be hidden by dragging down. A callback from setBottomSheetCallback
 * is attached only while onCreateView runs. showBottomSheet reopens the sheet only once that view
 * exists.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * @Describe 动态的评论弹窗放在页面底部的抽屉里：显示时展开，拉下去隐藏
 * <p>
 * arguments: "dynamic" 动态（Parcelable）
 */
public class DynamicCommentFragment extends CommentFragment {

    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    public static DynamicCommentFragment newInstance(Bundle bundle) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Call this before onCreateView. A callback set later is stored but never added to the
     * behavior.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        mBottomSheetCallback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View sheet = super.onCreateView(inflater, container, savedInstanceState);
        CoordinatorLayout parent = new CoordinatorLayout(inflater.getContext());
        // Sheet height is two thirds of the screen height in pixels, multiplied before the integer
        // division: 2340 px gives 4680 / 3 = 1560 px.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                inflater.getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3);
        mBottomSheetBehavior = new BottomSheetBehavior<>();
        mBottomSheetBehavior.setHideable(true);
        // With skipCollapsed the sheet has only expanded and hidden states, so a drag down hides
        // it instead of stopping at a peek height.
        mBottomSheetBehavior.setSkipCollapsed(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (mBottomSheetCallback != null) {
            mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
        }
        params.setBehavior(mBottomSheetBehavior);
        parent.addView(sheet, params);
        return parent;
    }

    /**
     * 再次打开已加过的弹窗
     */
    public void showBottomSheet() {
        // The behavior is null until onCreateView has run, so calling this earlier does nothing.
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void onBottomSheetCollapsed() {
    }

    public void onBottomSheetExpanded() {
    }
}
