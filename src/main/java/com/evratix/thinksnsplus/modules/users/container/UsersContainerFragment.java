/*
 * Titled container whose body holds the user-card list as a child fragment, added once into the
 * fl_users_card slot.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment;

/**
 * @Describe 找人：标题下是用户卡片
 */
public class UsersContainerFragment extends TSFragment<UsersContainerContract.Presenter> implements UsersContainerContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_users_container;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.users_title);
    }

    @Override
    protected void initView(View rootView) {
        // The lookup keeps a second card fragment from being stacked when the view is rebuilt and
        // the child manager already holds one. commitNow adds it synchronously, before initView
        // returns.
        if (getChildFragmentManager().findFragmentById(R.id.fl_users_card) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_users_card, new UsersCardFragment()).commitNow();
        }
    }

    @Override
    protected void initData() {
    }
}
