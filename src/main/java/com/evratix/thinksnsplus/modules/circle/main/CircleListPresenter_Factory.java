/*
 * Static factory, which cannot be instantiated, that builds a CircleListPresenter from its three
 * constructor arguments.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CircleListPresenter_Factory {
    private CircleListPresenter_Factory() {
    }

    /**
     * Only calls the constructor; the base-presenter members, such as the application, are not
     * injected here.
     */
    public static CircleListPresenter newInstance(CircleListContract.View rootView, BaseCircleRepository baseCircleRepository,
                                                  CircleListBeanGreenDaoImpl circleListBeanGreenDao) {
        return new CircleListPresenter(rootView, baseCircleRepository, circleListBeanGreenDao);
    }
}
