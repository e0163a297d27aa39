/*
 * Hosts the circle ranking screen by returning a new CircleRankViewPagerFragment; nothing is
 * injected here.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import com.evratix.baseproject.base.TSActivity;

public class CircleRankActivity extends TSActivity {

    @Override
    public CircleRankViewPagerFragment getFragment() {
        return CircleRankViewPagerFragment.newInstance();
    }

    @Override
    public void componentInject() {

    }
}
