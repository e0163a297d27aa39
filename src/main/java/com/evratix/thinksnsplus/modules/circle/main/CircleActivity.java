/*
 * Activity that shows a CircleListContainerFragment as its only page and injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 圈子：全部 / 热门 两页圈子列表
 */
public class CircleActivity extends TSActivity {

    @Override
    protected CircleListContainerFragment getFragment() {
        return new CircleListContainerFragment();
    }

    /**
     * 每页自己注入
     */
    @Override
    public void componentInject() {
    }
}
