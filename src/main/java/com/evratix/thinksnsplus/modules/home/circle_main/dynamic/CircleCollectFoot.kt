/*
 * Builds a footer view for a circle's dynamic list that shows a long-article collection section
 * and a horizontal card strip. The view is inflated once when the object is created, and
 * setHeaderInfo then fills it from a CircleDynamicHeaderViewBean. That method sets visibility,
 * text, adapters and a click stream. Clicks on the "all" label and on grid items go to the
 * optional DynamicHomePageItemClickListener, so nothing is populated until setHeaderInfo runs.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CircleDynamicHeaderViewBean
import com.evratix.thinksnsplus.data.beans.qz.adapter.CardShowAdapter
import com.evratix.thinksnsplus.data.beans.qz.adapter.LongCollectAdapter
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener

import java.util.concurrent.TimeUnit

/**
 * The listener defaults to null; in that case both click paths run but reach no handler.
 */
class CircleCollectFoot(private val context: Context,private val listener: DynamicHomePageItemClickListener? = null) {

    /**
     * Inflating with a null parent drops the layout root's own params, so width is set here to
     * match the parent and height to wrap the content.
     */
    val footView = LayoutInflater.from(context)
            .inflate(R.layout.long_collect_foot_layout, null).apply {
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }


    // Fixed image list shown in the horizontal card strip
    private fun imageUrls() = mutableListOf<String>().apply {
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
        add("https://app-api.example/storage/public:MjAyNC8wMS8wMi91MERtSEdxVEFzaUlhNFl3NW1jVzk0N0pwMzdXTVBaTkc0cXZPcEJVT1NkQmJ6UllLUWtTaXlCWWUyV1J6VlB5LnBuZw==")
    }

    /**
     * The Void value is the click event's payload and is ignored; only the fact of the click is
     * forwarded.
     */
    private fun onAllCollectClicked(void: Void?) {
        listener?.allCollectClick()
    }

    private fun onClickError(throwable: Throwable) {

    }


    /**
     * Each call looks the child views up again by id and replaces both adapters, so the footer
     * always reflects the bean passed last.
     */
    fun setHeaderInfo(circleDynamicHeaderViewBean: CircleDynamicHeaderViewBean) {
         // The root, grid, count label and "all" label all use the same visibility test, so the
         // section shows or hides as one unit.
         footView.findViewById<ConstraintLayout>(R.id.longcollctRoot)
                 .visibility  = if (circleDynamicHeaderViewBean.visibleLongCollectBean()) View.VISIBLE else View.GONE

        footView.findViewById<RecyclerView>(R.id.collectRecyclerView)
                .visibility  = if (circleDynamicHeaderViewBean.visibleLongCollectBean()) View.VISIBLE else View.GONE
        footView.findViewById<TextView>(R.id.collectSize)
                .visibility  = if (circleDynamicHeaderViewBean.visibleLongCollectBean()) View.VISIBLE else View.GONE
        footView.findViewById<TextView>(R.id.allCollect)
                .visibility  = if (circleDynamicHeaderViewBean.visibleLongCollectBean()) View.VISIBLE else View.GONE
        footView.findViewById<RecyclerView>(R.id.cardRecyclerView).apply {
            // The card strip scrolls sideways and gets its images from imageUrls() rather than
            // from the bean.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = CardShowAdapter(context, imageUrls()){cardUrl->
            }
        }
        // throttleFirst passes the first click and drops any others within the next second, so
        // taps at 0 ms and 400 ms produce a single allCollectClick call.
        RxView.clicks(footView.findViewById<TextView>(R.id.allCollect))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ t -> onAllCollectClicked(t) }, { e -> onClickError(e) })

        // A missing longCollect or count shows 0. A count of 12 renders "优秀长文合集（12篇）".
        footView.findViewById<TextView>(R.id.collectSize).text = "优秀长文合集（${circleDynamicHeaderViewBean.longCollect?.count ?: 0}篇）"
        footView.findViewById<RecyclerView>(R.id.collectRecyclerView).apply {
            // The grid has two columns, so five items fill three rows with the last row half
            // empty.
            layoutManager= GridLayoutManager(context, 2)
            // A null longCollect or a null list gives the adapter an empty list, so the grid shows
            // no items instead of failing. toMutableList() hands the adapter its own list object
            // rather than the bean's.
            adapter= LongCollectAdapter(context, circleDynamicHeaderViewBean.longCollect?.list?.toMutableList() ?: mutableListOf()){bean ->
                listener?.longCollectItemClick(bean)
            }
        }
    }
}
