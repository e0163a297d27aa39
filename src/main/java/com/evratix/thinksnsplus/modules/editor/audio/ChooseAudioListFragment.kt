/*
 * Shows the list from AudioUtils.getAudioList and lets the user pick one entry. On initData it
 * asks the presenter for the data once, and the list comes back through the base list fragment's
 * success callbacks. Refresh and load-more are off, so pulling the list starts no further
 * requests. Tapping a row posts that AudioBean on EventBus under EVENT_CHOOSE_AUDIO and closes the
 * host activity.
 */
package com.evratix.thinksnsplus.modules.editor.audio

import android.os.Bundle
import android.view.View
import org.simple.eventbus.EventBus

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.audio.AudioBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

/**
 * Desc:选择音频列表
 */
class ChooseAudioListFragment : TSListFragment<ChooseAudioListContract.Presenter, AudioBean>(),
        ChooseAudioListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    companion object {
        /**
         * Tag string that subscribers must match to receive the chosen AudioBean.
         */
        const val EVENT_CHOOSE_AUDIO = "event_choose_audio"

        /**
         * The bundle may be null; it becomes the fragment's arguments as is.
         */
        fun newInstance(bundle: Bundle?): ChooseAudioListFragment {
            val fragment = ChooseAudioListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Row clicks go to this fragment: a tap chooses that audio (see onItemClick).
     */
    override fun getAdapter(): CommonAdapter<AudioBean> {
        return AudioListAdapter(context!!, mListDatas).apply {
            setOnItemClickListener(this@ChooseAudioListFragment)
        }
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Both values are 15dp converted to pixels for this screen and are passed as the first and
        // last LinearDecoration arguments.
        val space = ConvertUtils.dp2px(context!!, 15f)
        return LinearDecoration(space, 0, 0, ConvertUtils.dp2px(context!!, 15f))
    }


    override fun initData() {
        super.initData()
        // isLoadMore false marks this as a first-page load; the presenter ignores maxId.
        mPresenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
    }

    /**
     * The chosen audio goes to the editor that asked for it (event "event_choose_audio").
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // position indexes mListDatas, the same list the adapter renders, so the posted bean
        // matches the tapped row.
        EventBus.getDefault().post(mListDatas[position], EVENT_CHOOSE_AUDIO)
        mActivity.finish()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_audio)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }
}
