package com.evratix.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.utils.ActivityHandler;

import javax.inject.Inject;

/**
 * Base of the app's activities: holds the injected presenter, injects itself in onCreate through
 * {@link #componentInject()}, and keeps the open-activity stack.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHandler.getInstance().addActivity(this);
        componentInject();
    }

    /**
     * Dagger injection of this activity (mPresenter).
     */
    public abstract void componentInject();

    @Override
    protected void onDestroy() {
        ActivityHandler.getInstance().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
