/*
 * Circle search presenter that adds no behaviour of its own. Loading, saving and join or leave all
 * come from CircleListPresenter, with the search word read from the view.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.modules.circle.main.CircleListContract;
import com.evratix.thinksnsplus.modules.circle.main.CircleListPresenter;

import javax.inject.Inject;

/**
 * @Describe 搜索圈子：按页面的搜索词取圈子列表，加入 / 退出同圈子列表
 */
public class SearchCirclePresenter extends CircleListPresenter {

    /**
     * Takes the same three arguments as CircleListPresenter and passes them on unchanged.
     */
    @Inject
    public SearchCirclePresenter(CircleListContract.View rootView, BaseCircleRepository baseCircleRepository,
                                 CircleListBeanGreenDaoImpl circleListBeanGreenDao) {
        super(rootView, baseCircleRepository, circleListBeanGreenDao);
    }
}
