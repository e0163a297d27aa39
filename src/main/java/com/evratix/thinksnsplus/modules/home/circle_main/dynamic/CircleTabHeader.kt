/*
 * Inflates a four-tab header, makes each tab clickable and keeps one tab highlighted. A click
 * passes through a throttled stream into selectState, which recolors the tabs with setSelectColor
 * and then passes that tab's type string to the optional listener. Calling setSelectColor directly
 * shows a selection without notifying the listener.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener
import java.util.concurrent.TimeUnit

/**
 * Tab strip for the circle feed. Its views are bound as it is made, so setSelectColor works before
 * init() (called once the circle's header data is there) has run.
 */
class CircleTabHeader(private val context: Context, private val listener: DynamicHomePageItemClickListener? = null) {
    /**
     * Inflated without a parent, so it has no layout params until the init block sets them. It is
     * declared above the init block so it already exists when bindViews runs.
     */
    val headerView: View = LayoutInflater.from(context).inflate(R.layout.header_circle_tab_layout, null, false)
    /**
     * All four are assigned by bindViews during construction, so they are set before any public
     * method can run.
     */
    lateinit var folloeTexT: TextView
    lateinit var commentTexT: TextView
    lateinit var newPushTexT: TextView
    lateinit var bestTexT: TextView

    init {
        headerView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        bindViews()
    }

    fun init() {
        bindViews()
    }

    private fun bindViews() {
        folloeTexT = headerView.findViewById(R.id.folloeTexT)
        commentTexT = headerView.findViewById(R.id.commentTexT)
        newPushTexT = headerView.findViewById(R.id.newPushTexT)
        bestTexT = headerView.findViewById(R.id.bestTexT)

        // throttleFirst lets the first click through and drops later clicks on the same tab for
        // one second; the empty error handler keeps a stream error from being thrown.
        RxView.clicks(folloeTexT).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            selectState("follow", folloeTexT, commentTexT, newPushTexT, bestTexT)
        }, { })
        RxView.clicks(commentTexT).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            selectState("recommend", folloeTexT, commentTexT, newPushTexT, bestTexT)
        }, { })
        RxView.clicks(newPushTexT).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            selectState("new_status", folloeTexT, commentTexT, newPushTexT, bestTexT)
        }, { })
        RxView.clicks(bestTexT).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            selectState("essence", folloeTexT, commentTexT, newPushTexT, bestTexT)
        }, { })
    }

    private fun selectState(type: String, folloeTexT: TextView, commentTexT: TextView, newPushTexT: TextView, bestTexT: TextView) {
        setSelectColor(type)
        // Colors change before the listener is told; with no listener, only the colors change.
        listener?.tabSelectResult(type)
    }

    /**
     * Greys out all tabs and highlights the one matching [type].
     */
    fun setSelectColor(type: String) {
        folloeTexT.setTextColor(Color.parseColor("#A6A6A6"))
        commentTexT.setTextColor(Color.parseColor("#A6A6A6"))
        newPushTexT.setTextColor(Color.parseColor("#A6A6A6"))
        bestTexT.setTextColor(Color.parseColor("#A6A6A6"))
        // A type matching no case leaves all four tabs grey; e.g. "new_status" turns only
        // newPushTexT black.
        when (type) {
            "essence" -> bestTexT.setTextColor(Color.parseColor("#000000"))
            "follow" -> folloeTexT.setTextColor(Color.parseColor("#000000"))
            "new_status" -> newPushTexT.setTextColor(Color.parseColor("#000000"))
            "recommend" -> commentTexT.setTextColor(Color.parseColor("#000000"))
        }
    }
}
