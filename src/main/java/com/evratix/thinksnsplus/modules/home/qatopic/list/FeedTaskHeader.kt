/*
 * Builds a header view holding a list of topics. The layout is inflated once at construction. Each
 * bindData call either hides the taskCl container for an empty list, or shows it with a fresh
 * FeedTaskAdapter on the fourrecycle list. Row clicks go to itemListener.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qa.FeedTaskBean

class FeedTaskHeader(
    private val context: Context,
    private val itemListener: ((FeedTaskBean) -> Unit)? = null
) {
    private lateinit var clList: ConstraintLayout
    val headerView: View = LayoutInflater.from(context).inflate(R.layout.feed_task_head_layout, null)

    init {
        // Inflating with a null parent drops the root's layout attributes, so width and height are
        // set here.
        headerView.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        clList = headerView.findViewById(R.id.taskCl)
    }

    fun bindData(data: List<FeedTaskBean>) {
        if (data.isEmpty()) {
            clList.visibility = View.GONE
        } else {
            clList.visibility = View.VISIBLE
            // A new adapter is made on every call; the lambda only relays the bean and does
            // nothing when itemListener is null.
            val adapter = FeedTaskAdapter(context, data as MutableList<FeedTaskBean>) { bean ->
                itemListener?.invoke(bean)
            }
            with(headerView.findViewById<RecyclerView>(R.id.fourrecycle)){
                layoutManager = LinearLayoutManager(context).apply {
                }
                this.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        }
    }
}
