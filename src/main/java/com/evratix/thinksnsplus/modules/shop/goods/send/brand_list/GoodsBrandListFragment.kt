/*
 * Shows a searchable list of brands for the goods-publishing screen, lets the user pick at most
 * one, and returns it to the hosting activity. onCreate restores any brand passed in the
 * arguments. initView injects the presenter and wires the toolbar search box. The current keyword
 * and selection are exposed through getKeyWords and getChooseData. Item clicks toggle the
 * selection, and the right toolbar title sends the chosen brand back as the activity result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

/**
 *
 *  商品发布-编辑品牌
 */
class GoodsBrandListFragment : TSListFragment<GoodsBrandListContract.Presenter, BrandBean>(), GoodsBrandListContract.View, MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Filled only by the Dagger injection in initView, so it must not be read before initView
     * runs.
     */
    @Inject
    lateinit var mGoodsBrandListPresenter: GoodsBrandListPresenter

    override fun getAdapter(): CommonAdapter<BrandBean> {
        // The adapter receives this fragment along with the shared list data that the base list
        // fragment fills.
        val activitGoodsActivityListAdapterapter = GoodsBrandListAdapter(context!!, mListDatas, this)
        activitGoodsActivityListAdapterapter.setOnItemClickListener(this)
        return activitGoodsActivityListAdapterapter
    }

    /**
     * A null value means no brand is chosen. It is seeded from the arguments in onCreate, toggled
     * by item clicks and written out in finishWithResult.
     */
    private var chooseData: BrandBean? = null

    override fun getChooseData(): BrandBean? {
        return chooseData
    }

    /**
     * Stays null until the first debounced text event arrives, then holds the typed text, which
     * may be empty.
     */
    private var keyWords: String? = null

    override fun getKeyWords(): String? {
        return keyWords
    }

    override fun getToolBarLayoutId(): Int {
        return R.layout.toolbar_goods_brand
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_brand)
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun setRightClick() {
        finishWithResult()
    }

    /**
     * Returning true consumes the back press and routes it through setLeftClick, so no result is
     * set here as it is in setRightClick.
     */
    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getItemDecorationSpacing(): Float {
        return 0F
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Injection runs before the search subscription is set up, so debounced events can only
        // arrive after the presenter exists.
        DaggerGoodsBrandListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(GoodsBrandListPresenterModule(this))
                .build()
                .inject(this)
        // 查找功能: the text searched is the one left after a second without typing
        RxTextView.afterTextChangeEvents(this.requireView().findViewById<TextView>(R.id.et_toolbar_center))
                .debounce(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe {
                    onSearchTextChanged(it)
                }
    }

    companion object {
        fun newInstance(bundle: Bundle?): GoodsBrandListFragment {
            val fragment = GoodsBrandListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 品牌输入监听
     *
     * @param textViewAfterTextChangeEvent
     */
    private fun onSearchTextChanged(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) {

        // The keyword is stored before the request is made, so any later read of getKeyWords
        // during that request sees the new text.
        keyWords = textViewAfterTextChangeEvent.editable().toString()
        // Restarts the list from the default first-page id rather than loading more.
        requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is null when there are no arguments or the key is absent, which starts the
        // screen with nothing selected.
        chooseData = arguments?.getParcelable(GoodsBrandListActivity.BRAND_DATA_KEY)
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The match is by id, not by object. With brand id 5 selected, tapping the row with id 5
        // clears the selection, while tapping id 7 selects that row. A preselected brand from the
        // arguments therefore matches its list row.
        chooseData = if (chooseData != null && chooseData?.id == mListDatas[position].id) {
            null
        } else {
            mListDatas[position]
        }
        // Redraws the list after the selection has changed.
        refreshData()
    }

    private fun finishWithResult() {
        // Reuses the activity's own intent as the result. A null chooseData is still put under the
        // key, so the caller receives it as "no brand".
        mActivity.intent.run {
            val bundle = Bundle()
            bundle.putParcelable(GoodsBrandListActivity.BRAND_DATA_KEY, chooseData)
            putExtras(bundle)
            mActivity.setResult(Activity.RESULT_OK, this)
            mActivity.finish()
        }
    }

}
