/*
 * Provides a search screen for picking an express company. Typing in the search box asks the
 * presenter for matching companies, and clearing the box shows the cached hot list again without a
 * network call. The presenter reads the current text through getSearchKeyWords, and load-more is
 * enabled only while that text is non-empty. Tapping a row posts the chosen company on the
 * EventBus under "event_get_choose_company" and closes the activity. Dagger injection runs first
 * in initView, so the presenter field is set before base setup and the listeners run.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.simple.eventbus.EventBus

class CompanyListFragment : TSListFragment<CompanyListContract.Presenter, ExpressCompany>(),CompanyListContract.View,MultiItemTypeAdapter.OnItemClickListener {
    @Inject
    /**
     * 注入对应的 presenter
     */
    lateinit var mCompanyListPresenter:CompanyListPresenter

    override fun showToolbar(): Boolean = false
    override fun showToolBarDivider(): Boolean = false

    /**
     * Stays null until a keyword-free request succeeds. While it is null, clearing the search box
     * leaves the current list as it is.
     */
    private var hotCompanies:List<ExpressCompany>?=null
    override fun getAdapter(): CommonAdapter<ExpressCompany> {
        val companyListAdapter =CompanyListAdapter(context,mListDatas)
        companyListAdapter.setOnItemClickListener(this)
        return companyListAdapter

    }

    override fun getBodyLayoutId(): Int  = R.layout.fragment_search_company
    override fun setEmptView(): Int = R.mipmap.img_default_search
    override fun initView(rootView: View) {
        DaggerCompanyListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(CompanyListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        initListener()
    }

    private fun initListener() {
        // throttleFirst ignores repeat taps on cancel within one second.
        RxView.clicks(requireView().findViewById<View>(R.id.fragment_info_search_cancle)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe {
            activity!!.finish()
        }
        // RxBinding also emits the current text on subscribe, so this runs once for the initially
        // empty box.
        RxTextView.textChanges(requireView().findViewById<TextView>(R.id.fragment_info_search_edittext)).subscribe {sequence ->
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable)
            // An empty box restores the hot list from memory. For example, typing "sf" and then
            // deleting it shows the saved hot list again.
            if(sequence.length==0){
                hotCompanies?.let {
                    onNetResponseSuccess(it,false)
                }

            }
            // maxId 0 makes the presenter start at offset 0, so each keyword change replaces the
            // list rather than appending to it.
            if (sequence.isNotEmpty()) {
                mPresenter.requestNetData(0, false)
            }
        }
    }


    override fun isLoadingMoreEnable(): Boolean {
        // The result is true only for non-empty text, so hot results never page.
        return !TextUtils.isEmpty(view!!.findViewById<DeleteEditText>(R.id.fragment_info_search_edittext).text)
    }
    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The EventBus tag must match the one the receiving screen subscribes with.
        EventBus.getDefault().post(mListDatas[position],"event_get_choose_company")
        activity?.finish()
    }


    override fun getItemDecorationSpacing() = 0F

    /**
     * The presenter calls this only for hot (keyword-free) requests.
     */
    override fun setHotCompanyList(expressCompanys: List<ExpressCompany>) {
        hotCompanies = expressCompanys


    }
    override fun onNetResponseSuccess(data: List<ExpressCompany>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Refresh enablement is applied again after each successful load.
        mRefreshlayout.setEnableRefresh(isRefreshEnable)

    }

    override fun getSearchKeyWords(): String {
        return view!!.findViewById<DeleteEditText>(R.id.fragment_info_search_edittext).text.toString()
    }
    companion object {
        const val SEARCH_MODE = 1
        /**
         * This sort order is passed to the repository on every request.
         */
        const val SORT_ORDER = "usages_count desc"
        /**
         * The bundle may be null, in which case the fragment has no arguments.
         */
        fun newInstance(bundle: Bundle?): CompanyListFragment {
            val companyListFragment = CompanyListFragment()
            companyListFragment.arguments = bundle
            return companyListFragment
        }
    }
}
