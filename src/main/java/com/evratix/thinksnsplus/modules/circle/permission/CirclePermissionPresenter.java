/*
 * Presenter for the circle posting-permission screen: the view arrives through its constructor,
 * and the circle repository is set later through a public field.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CirclePermissionPresenter extends AppBasePresenter<CirclePermissionContract.View> implements CirclePermissionContract.Presenter {

    /**
     * Public so the members injector in this package can assign it directly; it stays null until
     * that injection has run.
     */
    @Inject
    public BaseCircleRepository mBaseCircleRepository;

    @Inject
    public CirclePermissionPresenter(CirclePermissionContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setCirclePermissions(long topicId, List<String> permissions) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CircleConfigBean.PermissionBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
