/*
 * Builds the activities home pager. Titles and fragments are kept in two parallel lists that must
 * stay the same length and order, because the adapter and the toolbar are fed from them
 * separately. Tapping the right title opens activity creation only when the presenter's tourist
 * check does not stop it.
 */
package com.evratix.thinksnsplus.modules.activities.container

import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment

/**
 * 活动首页：推荐、全部两页，分类取到后每个分类一页；右上角发起活动
 */
class ActivitiesContainerFragment : TSViewPagerFragment<ActivitiesMainContract.ContainerPresenter>(),
    ActivitiesMainContract.ContainerView {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.activities_title)

    override fun setRightTitle(): String = getString(R.string.activities_create)

    override fun setRightClick() {
        if (!mPresenter.handleTouristControl()) {
            CreateActivitiesActivity.start(mActivity)
        }
    }

    override fun initTitles(): MutableList<String> {
        // The empty checks keep the two fixed tabs from being added twice if these methods are
        // called again.
        if (titles.isEmpty()) {
            titles.add(getString(R.string.activities_recommend))
            titles.add(getString(R.string.activities_all))
        }
        return titles
    }

    override fun initFragments(): MutableList<Fragment> {
        if (fragments.isEmpty()) {
            fragments.add(ActivitiesListFragment.newInstance(CATEGORY_RECOMMEND))
            fragments.add(ActivitiesListFragment.newInstance(CATEGORY_ALL))
        }
        return fragments
    }

    override fun initData() {
        mPresenter.getCategories()
    }

    override fun updateCategories(categories: List<ActivitiesCategoryBean>) {
        // Appends after the fixed tabs, so two categories give four pages in total. A null name
        // becomes an empty title so titles and fragments stay aligned.
        for (category in categories) {
            titles.add(category.name ?: "")
            fragments.add(ActivitiesListFragment.newInstance(category.id))
        }
        tsViewPagerAdapter.bindData(fragments)
        mTsvToolbar.notifyDataSetChanged(titles)
    }

    companion object {
        /**
         * Negative values passed to ActivitiesListFragment in place of a category id for the two
         * fixed tabs.
         */
        const val CATEGORY_RECOMMEND = -1L
        const val CATEGORY_ALL = -8L
    }
}
