/*
 * Supplies the hot topic views to the header's AdapterViewFlipper. Each view shows a topic's title
 * and description and passes that topic to itemClickListener when tapped. setTopics swaps in a new
 * list and notifies the flipper, so one adapter instance can serve repeated binds.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean

class HomePageHotTopicViewFlipperAdapter(val context: Context, private var hotTopics: List<QATopicListBean> = mutableListOf(), private var itemClickListener: ((QATopicListBean) -> Unit)? = null) : BaseAdapter() {

    override fun getItem(position: Int): QATopicListBean = hotTopics[position]

    fun setTopics(topics: List<QATopicListBean>?) {
        // Null is stored as an empty list, so the flipper sees a count of 0.
        this.hotTopics = topics ?: mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * The topic's id, widened to Long, serves as the row id.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun getCount(): Int = hotTopics.size

    @SuppressLint("CheckResult")
    @Suppress("ObservableOnSubscribeInsideLambda")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A recycled view is reused as it is, and the layout is inflated only when none is passed
        // in.
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_circle_main_hot_topic_layout, parent, false)
        }

        val topic = getItem(position)
        view!!.findViewById<TextView>(R.id.tv_topic_title).text = topic.title
        view.findViewById<TextView>(R.id.tv_topic_desc).text = topic.description
        RxView.clicks(view).subscribe({
            itemClickListener?.invoke(topic)
        }, {
            (it as java.lang.Throwable).printStackTrace()
        })

        return view
    }

}
