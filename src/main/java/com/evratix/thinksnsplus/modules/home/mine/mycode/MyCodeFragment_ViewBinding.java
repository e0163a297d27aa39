/*
 * Binds five views of MyCodeFragment's layout to its fields when constructed and clears them on
 * unbind(). The target reference doubles as the bound flag: it is non-null from construction until
 * the first unbind().
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class MyCodeFragment_ViewBinding implements Unbinder {
    private MyCodeFragment target;

    @UiThread
    public MyCodeFragment_ViewBinding(MyCodeFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the field name from the message string,
        // if the id is absent from source or the view has another type. A missing view therefore
        // fails at bind time.
        target.mIvUserCode = Utils.findRequiredViewAsType(source, R.id.iv_user_code, "field 'mIvUserCode'", AppCompatImageView.class);
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", UserAvatarView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
        target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", AppCompatTextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCodeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so that a second unbind() hits the check above and throws
        // instead of clearing again.
        this.target = null;

        target.mIvUserCode = null;
        target.mUserAvatar = null;
        target.mTvUserName = null;
        target.mTvUserIntro = null;
        target.mEmptyView = null;
    }
}
