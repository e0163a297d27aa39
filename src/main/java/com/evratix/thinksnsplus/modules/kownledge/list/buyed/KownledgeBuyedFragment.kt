/*
 * Shows my bought courses as a two-column grid and opens a course's detail page on tap. initView
 * runs the base setup first, then builds KownledgeBuyedPresenterComponent with this fragment as
 * the contract view and injects the presenter. KownledgeListAdapter draws the cells over
 * mListDatas, the same list onItemClick indexes. The list is refreshed each time the screen is
 * entered.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListAdapter
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * 已购知识
 */
class KownledgeBuyedFragment : TSListFragment<KownledgeBuyedContract.Presenter, KownledgeBean>(),
        KownledgeBuyedContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mKownledgeBuyedPresenter: KownledgeBuyedPresenter

    override fun setCenterTitle(): String = getString(R.string.kownledge_buyed)

    override fun setUseSatusbar() = false

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The module passes this fragment as the presenter's view, and inject fills
        // mKownledgeBuyedPresenter with a presenter built around it.
        DaggerKownledgeBuyedPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(KownledgeBuyedPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun getAdapter(): CommonAdapter<KownledgeBean> {
        val adapter = KownledgeListAdapter(requireContext(), mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun getLayoutManager(): CustomGridLayoutManager = CustomGridLayoutManager(requireContext(), 2)

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // position indexes mListDatas directly, the list the adapter was built over, so it picks
        // the course in the tapped cell.
        KownledgeDetailActivity.start(mActivity, mListDatas[position])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

    companion object {
        fun newInstance() = KownledgeBuyedFragment()
    }
}
