/*
 * Shows one news category, or search results, in a list. initView injects the presenter before the
 * base list setup runs. The adapter picks one of four row kinds for each item, and a tap opens the
 * detail page for that item. As a search listener, each text change stores the keyword and
 * restarts loading, and the presenter reads the category and keyword through the View getters.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoListItemForOneImage
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoListItemForText
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoListItemForVideo
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoListItemThreeImage
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * 一个栏目的资讯（或搜索到的资讯）：纯文字、一张图、三张图、视频四种行，点开看详情
 */
class InfoListFragment : TSListFragment<InfoListContract.Presenter, InfoBean>(), InfoListContract.View,
    MultiItemTypeAdapter.OnItemClickListener, ISearchListener {

    @Inject
    lateinit var mInfoListPresenter: InfoListPresenter

    private var keyword: String? = null

    /**
     * Without the argument, as in a search instance, the id falls back to 0.
     */
    override fun getInfoType(): Long = arguments?.getLong(BUNDLE_INFO_TYPE) ?: 0L

    override fun getKeyword(): String? = keyword

    /**
     * 搜索结果页有了搜索词才取
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean = arguments?.getBoolean(BUNDLE_SEARCH) != true

    /**
     * The new text replaces the keyword before the refresh, so the presenter's next request uses
     * it; a null keyword makes the request go by category.
     */
    override fun onEditChanged(str: String?) {
        keyword = str
        startRefrsh()
    }

    /**
     * 行的种类按加入的先后取第一个认得它的，一张图的行认得所有资讯，放在最后
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        // The adapter wraps mListDatas itself, so it shows whatever changes the base class makes
        // to that list.
        val adapter = MultiItemTypeAdapter(context, mListDatas)
        adapter.addItemViewDelegate(InfoListItemForText(false))
        adapter.addItemViewDelegate(InfoListItemForVideo(false))
        adapter.addItemViewDelegate(InfoListItemThreeImage(false))
        adapter.addItemViewDelegate(InfoListItemForOneImage(false))
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun initView(rootView: View) {
        // Injection runs before super.initView, so the injected fields are set before the base
        // class builds the list.
        DaggerInfoListComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .infoListPresenterModule(InfoListPresenterModule(this))
            .build()
            .inject(this)
        super.initView(rootView)
    }

    override fun showToolbar(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Adapter positions count header rows, so headersCount is subtracted. Example: with one
        // header, a tap at position 3 opens mListDatas[2].
        InfoDetailActivity.startInfoDetailWithPush(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    companion object {
        const val BUNDLE_INFO_TYPE = "info_type"
        const val BUNDLE_SEARCH = "info_search"

        @JvmStatic
        fun newInstance(infoType: Long): InfoListFragment {
            val fragment = InfoListFragment()
            // A category instance carries only the type, while newSearchInstance below carries
            // only the search flag.
            fragment.arguments = Bundle().apply { putLong(BUNDLE_INFO_TYPE, infoType) }
            return fragment
        }

        @JvmStatic
        fun newSearchInstance(): InfoListFragment {
            val fragment = InfoListFragment()
            fragment.arguments = Bundle().apply { putBoolean(BUNDLE_SEARCH, true) }
            return fragment
        }
    }
}
