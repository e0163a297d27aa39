/*
 * Wires the detail fragment's view fields to views inside a given root view and later releases
 * them. The constructor looks up each field's view by id and casts it to the field's type, so the
 * layout must contain all nine ids before construction. unbind then drops the fragment reference
 * and sets each of those fields back to null. The ids come from three different R classes, so the
 * layout has to include views declared in each of those resource sets.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class DynamicDetailFragment_ViewBinding implements Unbinder {
    private DynamicDetailFragment target;

    @UiThread
    public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the exception Butterknife throws when the id is
        // missing or the view has another type.
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_demo_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mDdDynamicTool = Utils.findRequiredViewAsType(source, R.id.dd_dynamic_tool, "field 'mDdDynamicTool'", DynamicDetailMenuViewV2.class);
        target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
        target.mTvDyanmicQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_dyanmic_qa_title, "field 'mTvDyanmicQaTitle'", TextView.class);
        target.mIvUserPortrait = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
        target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
        target.mIvToolbarShare = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_share, "field 'mIvToolbarShare'", ImageView.class);
        target.mLLBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_container, "field 'mLLBottomMenuContainer'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means any later unbind hits the check above and throws,
        // instead of touching the fragment again.
        this.target = null;

        target.mCoordinatorLayout = null;
        target.mDdDynamicTool = null;
        target.mTvToolbarCenter = null;
        target.mTvDyanmicQaTitle = null;
        target.mIvUserPortrait = null;
        target.mTvToolbarLeft = null;
        target.mTvToolbarRight = null;
        target.mIvToolbarShare = null;
        target.mLLBottomMenuContainer = null;
    }
}
