/*
 * Lays items out in horizontal pages of rows × columns cells and reports page changes to the
 * listener. checkLayoutParams forces each cell's width, onLayoutCompleted recounts pages, and both
 * it and an idle scroll recompute the shown page. pagerCount and pagerIndex start at -1, so the
 * first layout always reports.
 */
package com.evratix.thinksnsplus.widget.pager_recyclerview.pagegrid

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal grid in pages of [rows] x [columns] cells, each cell a [columns]th of the width;
 * tells the listener how many pages there are and which one is shown.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int) : GridLayoutManager(null, rows, HORIZONTAL, false) {

    interface PagerChangedListener {
        /**
         * @param currentPagerIndex -1 when there is no page
         */
        fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int)

        fun onPagerCountChanged(pagerCount: Int)
    }

    private var listener: PagerChangedListener? = null
    private var pagerCount = -1
    private var pagerIndex = -1

    fun setPagerChangedListener(listener: PagerChangedListener) {
        this.listener = listener
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (lp != null && width > 0) {
            // Each cell gets one column's share of the content width; 1080px with no padding and 4
            // columns gives 270px.
            lp.width = (width - paddingLeft - paddingRight) / columns
        }
        return super.checkLayoutParams(lp)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // This rounds the page count up: 9 items in 2×4 pages gives (9+7)/8 = 2, and 0 items gives
        // 0.
        val count = (itemCount + rows * columns - 1) / (rows * columns)
        if (count != pagerCount) {
            pagerCount = count
            listener?.onPagerCountChanged(count)
        }
        updatePagerIndex()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updatePagerIndex()
        }
    }

    private fun updatePagerIndex() {
        // If no item is fully visible, the first partly visible item is used instead; -1 means no
        // item is visible.
        val first = findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: findFirstVisibleItemPosition()
        // The page is the first item's position divided by the page size; position 8 in 2×4 pages
        // is page 1.
        val index = if (first < 0) -1 else first / (rows * columns)
        if (index != pagerIndex) {
            // The listener gets the old index before it is replaced.
            listener?.onPagerIndexSelected(pagerIndex, index)
            pagerIndex = index
        }
    }
}
