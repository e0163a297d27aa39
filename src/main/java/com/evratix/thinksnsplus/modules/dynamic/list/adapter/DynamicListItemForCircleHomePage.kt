/*
 * Binds the circle home page header row inside a multi-type dynamic list. The item claims beans
 * whose feed_from is -1001, then reads their circleDynamicHeaderViewBean to show or hide the
 * banner, fill a flipping hot-topic carousel with an indicator, wire a "look all topics" link and
 * build a nested hot-dynamic list. Clicks go to the optional listener and do nothing when it is
 * null. Because holders are recycled, convert reuses an existing flipper adapter and removes old
 * indicator listeners before adding a new one.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.AdapterViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import uni.UNI9208682.R

class DynamicListItemForCircleHomePage(
        context: Context,
        private val listener: DynamicHomePageItemClickListener? = null
) : DynamicListBaseItem(context) {

    /**
     * Null items, and items with a null feed_from, are never claimed by this delegate.
     */
    override fun isForViewType(item: DynamicDetailBean?, position: Int): Boolean {
        // feed_from 为 -1001 时表示圈子首页头部
        return item?.feed_from != null && -1001 == item.feed_from
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: ViewHolder, dynamicBean: DynamicDetailBean?, lastT: DynamicDetailBean?, position: Int, itemCounts: Int) {
        // If the bean or its header data is null, the whole row is hidden and nothing else is
        // bound.
        val headerViewBean = dynamicBean?.circleDynamicHeaderViewBean ?: run {
            holder.convertView?.visibility = View.GONE
            return
        }

        // Even with header data present, visibleHeader() can hide the row; the child views below
        // are still bound.
        holder.convertView.visibility = if (headerViewBean.visibleHeader()) View.VISIBLE else View.GONE

        holder.setVisible(R.id.iv_circle_banner, if (headerViewBean.banner.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.setVisible(R.id.flipper_hot_topic, if (headerViewBean.themes.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.setVisible(R.id.ll_indicator_container, if (headerViewBean.themes.isNullOrEmpty()) View.GONE else View.VISIBLE)

        val hotTopicFlipper = holder.getView<AdapterViewFlipper>(R.id.flipper_hot_topic)

        // 热门话题 ViewFlipper
        val topicAdapter = hotTopicFlipper.adapter as? HomePageHotTopicViewFlipperAdapter ?: {
            // A new adapter is created and attached only when the flipper has no adapter of this
            // type, so a recycled holder keeps its first adapter.
            HomePageHotTopicViewFlipperAdapter(hotTopicFlipper.context, itemClickListener = {
                listener?.hotTopicItemClick(it)
            }).also { hotTopicFlipper.adapter = it }
        }.invoke()
        // AdapterViewFlipper 只能在多个数据项之间翻转，只有一个热门话题时复制一份
        var newData: MutableList<QATopicListBean>? = null
        // For example, themes [A] becomes [A, A] and [A, B, C] is copied unchanged; null themes
        // leave newData null, and null is passed to setTopics.
        headerViewBean.themes?.let { themes ->
            if (themes.size == 1) {
                newData = arrayListOf()
                newData?.addAll(themes)
                newData?.addAll(themes)
            } else {
                newData = themes.toMutableList()
            }
        }
        topicAdapter.setTopics(newData)

        // 设置 ViewFlipper 的指示器
        hotTopicFlipper.inAnimation.listeners?.filterIsInstance<IndicatorAnimationListener>()?.forEach { hotTopicFlipper.inAnimation.removeListener(it) }
        // Only one indicator listener is left on the shared in-animation per bind, since earlier
        // ones were removed just above.
        hotTopicFlipper.inAnimation.addListener(IndicatorAnimationListener(hotTopicFlipper, holder))

        // 查看全部热门话题
        RxView.clicks(holder.getView(R.id.tv_look_all_topic))
                .throttleFirst(1, TimeUnit.SECONDS).subscribe({
                    // Clicks within one second of a handled click are dropped, and errors go to
                    // the empty handler.
                    listener?.hotTopicLookAllClick()
                }, { })

        // 热门动态列表 RecyclerView
        holder.getView<RecyclerView>(R.id.recycler_hot_dynamic).apply {
            // A null or empty feeds list hides the nested list.
            visibility = if (headerViewBean.feeds.isNullOrEmpty()) View.GONE else View.VISIBLE
            layoutManager = LinearLayoutManager(holder.convertView.context)
            // A null feeds list is replaced by an empty list.
            adapter = HomePageHotDynamicAdapter(holder.convertView.context, headerViewBean.feeds
                    ?: arrayListOf(), {
                listener?.hotDynamicItemClick(it)

            })
        }
    }

    override fun getItemViewLayoutId(): Int {
        // The layout comes from the app's own R class, while view ids come from the imported
        // uni.UNI9208682.R.
        return com.evratix.thinksnsplus.R.layout.header_circle_main_layout
    }
}
