/*
 * Takes the course from the arguments and injects the presenter in onCreateView, before the base
 * view is created. The list loads on entry and again whenever an event_update_chapter_list event
 * arrives, while pull-to-refresh stays off. A tap copies the course into the tapped chapter before
 * opening ChapterDetailActivity, so the detail page receives both.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * The chapters of a course, in their order; a draft is marked as such. A chapter opens its reading
 * page.
 */
class ChapterListFragment : TSListFragment<ChapterListContract.Presenter, ChapterBean>(), ChapterListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mKownledgeListPresenter: ChapterListPresenter

    /**
     * Throws if the arguments are missing or lack the course, so the fragment must be created
     * through newInstance.
     */
    override fun getKownledge(): KownledgeBean = requireArguments().getParcelable(KEY_KOWNLEDGE)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before super.onCreateView so the presenter is injected before the base builds the
        // view.
        DaggerChapterListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterListPresenterModule(ChapterListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getAdapter(): CommonAdapter<ChapterBean> {
        val adapter = object : CommonAdapter<ChapterBean>(requireContext(), R.layout.item_kownledge_chapter, mListDatas) {
            override fun convert(holder: ViewHolder, chapter: ChapterBean, position: Int) {
                // Only published == false marks a draft; a null flag is treated as published and
                // shows the plain title.
                holder.setText(R.id.tv_chapter_title, if (chapter.published == false)
                    getString(R.string.kownledge_chapter_draft_format, chapter.title) else chapter.title)
            }
        }
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        val chapter = mListDatas[position]
        // Writes the course into the bean held in mListDatas itself, not into a copy made here.
        chapter.knowledge = getKownledge()
        ChapterDetailActivity.start(mActivity, chapter)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

    /**
     * Data loads when the page opens, even though the user cannot pull to refresh.
     */
    override fun isNeedRefreshDataWhenComeIn() = true

    override fun isRefreshEnable() = false

    override fun showToolbar() = false

    override fun setUseSatusbar() = false

    override fun setUseStatusView() = false

    /**
     * Must stay true for the Subscriber method below to receive events.
     */
    override fun useEventBus() = true

    /**
     * A chapter was written, published or deleted (the payload is the chapter, or "" after a
     * delete).
     */
    @Subscriber(tag = "event_update_chapter_list")
    fun updateChapterList(changed: Any) {
        // The payload is ignored; every event triggers a full refresh.
        startRefrsh()
    }

    companion object {
        const val KEY_KOWNLEDGE = "bundle_kownledge"

        fun newInstance(kownledgeBean: KownledgeBean): ChapterListFragment {
            val fragment = ChapterListFragment()
            // Stored under KEY_KOWNLEDGE, the key getKownledge reads back.
            fragment.arguments = Bundle().apply { putParcelable(KEY_KOWNLEDGE, kownledgeBean) }
            return fragment
        }
    }
}
