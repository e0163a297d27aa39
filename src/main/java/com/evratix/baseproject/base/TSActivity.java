package com.evratix.baseproject.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.R;
import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.BasePresenter;

/**
 * An activity that shows one fragment (getFragment) as its whole content. The fragment exists
 * before componentInject runs, so the injection can hand it to its presenter module.
 */
public abstract class TSActivity<P extends BasePresenter, F extends Fragment> extends BaseActivity<P> {
    protected F mContanierFragment;

    /**
     * The screen's fragment; called once, before componentInject.
     */
    protected abstract F getFragment();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        if (useWindowFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mContanierFragment = getFragment();
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_fragment_container_frame);
        if (useViewFullScreen()) {
            container.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(container);
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container_frame);
        if (restored != null) {
            mContanierFragment = (F) restored;
        } else if (mContanierFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container_frame, mContanierFragment)
                    .commitNow();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment.getId() == R.id.fl_fragment_container_frame) {
            mContanierFragment = (F) fragment;
        }
    }

    public F getContanierFragment() {
        return mContanierFragment;
    }

    /**
     * Whether the content is laid out behind the system bars.
     */
    protected boolean useViewFullScreen() {
        return false;
    }

    /**
     * Whether the window hides the status bar.
     */
    protected boolean useWindowFullScreen() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (mContanierFragment instanceof TSFragment) {
            ((TSFragment<?>) mContanierFragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
