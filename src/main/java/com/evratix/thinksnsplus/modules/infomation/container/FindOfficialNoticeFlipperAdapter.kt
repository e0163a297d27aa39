/*
 * Feeds a list of notice strings to a flipper-style view as single-line TextViews, and reports
 * taps back through an optional position callback. The backing list is never empty. It starts with
 * one placeholder notice, and setTopics puts that placeholder back whenever the given topics are
 * null or empty. setTopics then calls notifyDataSetChanged so the view redraws.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R

/**
 * @Describe 发现页的官方公告flipper 适配器
 */
class FindOfficialNoticeFlipperAdapter(
    val context: Context,
    private var itemClickListener: ((position: Int) -> Unit)? = null
) : BaseAdapter() {

    /**
     * Created on first access holding only the placeholder, so getCount returns at least 1 even
     * before setTopics runs.
     */
    private val officialNotices: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            add(context.getString(R.string.no_official_notice))
        }
    }

    private fun notifyItemClicked(position: Int) {
        itemClickListener?.invoke(position)
    }

    private fun printError(e: Throwable) = (e as java.lang.Throwable).printStackTrace()

    override fun getCount(): Int = officialNotices.size

    override fun getItem(position: Int): String = officialNotices[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemView = convertView ?: TextView(context).apply {
            val paramers = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams = paramers
            minWidth = DeviceUtils.getScreenWidth(context)
            setTextColor(ContextCompat.getColor(context, R.color.color_383838))
            textSize = 18f
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
        (itemView as TextView).text = getItem(position)
        // A new click subscription is attached on every getView call, including when a recycled
        // convertView is reused.
        RxView.clicks(itemView).subscribe({
            notifyItemClicked(position)
        }, {
            printError(it)
        })
        return itemView
    }

    fun setTopics(topics: List<String>?) {
        officialNotices.clear()
        topics?.let { officialNotices.addAll(it) }
        // For example, setTopics(null) or setTopics(emptyList()) leaves one placeholder item, so
        // getCount returns 1.
        if (officialNotices.isEmpty()) {
            officialNotices.add(context.getString(R.string.no_official_notice))
        }
        // 告诉adapter数据有改变，需要更新view
        notifyDataSetChanged()
    }
}
