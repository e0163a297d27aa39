/*
 * Shows official notices in a paged list under a toolbar titled with the notification string. Each
 * row is drawn by one of three item delegates, with thin dividers between rows. The companion
 * packs and reads an optional notice id in a Bundle, which the presenter uses to mark one notice
 * as read. On each resume the fragment tells the presenter it is visible, so a refresh queued by a
 * deleted dynamic can run then.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice

import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.evratix.thinksnsplus.modules.home.message.official_notice.adapter.OfficialNoticeItemDynamic
import com.evratix.thinksnsplus.modules.home.message.official_notice.adapter.OfficialNoticeItemGoods
import com.evratix.thinksnsplus.modules.home.message.official_notice.adapter.OfficialNoticeItemInfo
import com.evratix.thinksnsplus.widget.VerticalDividerItemDecoration
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

class OfficialNoticeListFragment : TSListFragment<OfficialNoticeContract.Presenter, OfficialNoticeBean>(), OfficialNoticeContract.View {

    companion object {

        @JvmStatic
        fun createArguments(pushId: Long?): Bundle = Bundle().apply { pushId?.let { putLong("KEY_OFFICIAL_NOTICE_ID", it) } }

        @JvmStatic
        fun newInstance(params: Bundle?): OfficialNoticeListFragment = OfficialNoticeListFragment().apply { params?.let { arguments = it } }


        /**
         * getLong returns 0 when the key is missing, so a missing key, 0 or a negative value all
         * read as null; a stored 15 reads as 15.
         */
        val Bundle?.getPushId: Long?
            get() {
                if (this == null) return null
                getLong("KEY_OFFICIAL_NOTICE_ID").takeIf { it > 0 }?.let { return it }
                return null
            }

    }

    override fun setCenterTitle(): String = getString(R.string.notification)

    override fun showToolbar(): Boolean = true

    /**
     * The adapter shares mListDatas with the list base class, and each delegate decides which
     * notice items it renders.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> = MultiItemTypeAdapter<OfficialNoticeBean>(mActivity, mListDatas).apply {
        addItemViewDelegate(OfficialNoticeItemDynamic())
        addItemViewDelegate(OfficialNoticeItemGoods())
        addItemViewDelegate(OfficialNoticeItemInfo())
    }


    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The divider is a flat rectangle one pixel wide and divider_line tall, filled with
        // colorBG1.
        return VerticalDividerItemDecoration(mActivity).apply {
            //设置分割线样式
            setDrawable(GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(mActivity, R.color.colorBG1))
                setSize(1, resources.getDimensionPixelOffset(R.dimen.divider_line))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a refresh flagged while the screen was hidden happens on
        // return.
        mPresenter.setUserVisibleHint(true)
    }
}
