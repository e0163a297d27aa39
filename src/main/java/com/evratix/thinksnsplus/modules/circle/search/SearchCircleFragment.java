/*
 * Circle search page that reuses the circle list rows, swaps in its own body layout, and keeps a
 * handle on the search bar layout.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.view.View;
import android.widget.LinearLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.circle.main.CircleListFragment;

/**
 * @Describe 搜索圈子：圈名含搜索词的圈子，行同圈子列表；显示它的页面自己注入 SearchCirclePresenter
 */
public class SearchCircleFragment extends CircleListFragment {
    protected LinearLayout mLlFragmentSearch;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_search;
    }

    @Override
    protected void injectPresenter() {
    }

    @Override
    protected void initView(View rootView) {
        // Looked up before the base setup runs, so the field is set by the time the base class
        // builds the list.
        mLlFragmentSearch = rootView.findViewById(R.id.ll_fragment_search);
        super.initView(rootView);
    }
}
