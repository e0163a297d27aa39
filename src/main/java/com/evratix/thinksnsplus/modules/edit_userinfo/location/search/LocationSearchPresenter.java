/*
 * Runs city searches for the location search screen. Empty input clears the shown list without any
 * request. Otherwise it queries the system repository and passes the matches to the view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 按名字搜地区；没有输入时清空结果
 */
public class LocationSearchPresenter extends AppBasePresenter<LocationSearchContract.View> implements LocationSearchContract.Presenter {
    /**
     * Filled by LocationSearchPresenter_MembersInjector after construction, so it is still null
     * inside the constructor.
     */
    @Inject
    SystemRepository mSystemRepository;

    @Inject
    public LocationSearchPresenter(LocationSearchContract.View rootView) {
        super(rootView);
    }

    @Override
    public void searchLocation(String name) {
        // isEmpty covers both null and "". With the fragment's trim, input "  " becomes "" and
        // just clears the list.
        if (TextUtils.isEmpty(name)) {
            mRootView.showLocations(new ArrayList<>());
            return;
        }
        addSubscrebe(mSystemRepository.searchLocation(name)
                .subscribe(new BaseSubscribeForV2<List<LocationBean>>() {
                    @Override
                    protected void onSuccess(List<LocationBean> data) {
                        mRootView.showLocations(data);
                    }

                    // A failed search shows an error tip and leaves the current list on screen.
                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }
}
