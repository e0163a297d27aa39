/*
 * Adapts RecyclerView scroll callbacks to an AbsListView.OnScrollListener. The three RecyclerView
 * scroll states are translated to their list counterparts. The first visible position, visible
 * count and item count are read from a LinearLayoutManager. onScroll is forwarded only when one of
 * those three values changes, and the listener receives null in place of a list view.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.preload;

import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards RecyclerView scroll events to an AbsListView.OnScrollListener.
 */
public final class RecyclerToListViewScrollListener extends RecyclerView.OnScrollListener {


    /**
     * Negating Integer.MIN_VALUE overflows back to MIN_VALUE, so this constant equals
     * Integer.MIN_VALUE and differs from the three translated states.
     */
    public static final int STATE_UNKNOWN = -Integer.MIN_VALUE;

    private final AbsListView.OnScrollListener scrollListener;
    private int lastFirstVisiblePosition = -1;
    private int lastVisibleItemCount = -1;
    private int lastItemCount = -1;

    public RecyclerToListViewScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        final int translatedState;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                translatedState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                translatedState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                translatedState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
                break;
            default:
                translatedState = STATE_UNKNOWN;
                break;
        }
        scrollListener.onScrollStateChanged(null, translatedState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The layout manager must be a LinearLayoutManager, or the cast throws; the adapter must
        // also be set before scrolling.
        LinearLayoutManager llm = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
        // The count is last minus first, not inclusive: items 3 to 5 on screen give 2. With
        // nothing visible, both positions are NO_POSITION (-1) and the count is 0.
        int visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition;
        visibleItemCount = Math.abs(visibleItemCount);

        int itemCount = recyclerView.getAdapter().getItemCount();

        // The tracking fields start at -1, so the first callback is always forwarded; after that,
        // repeated identical values are dropped.
        if (firstVisibleItemPosition != lastFirstVisiblePosition || visibleItemCount != lastVisibleItemCount || itemCount != lastItemCount) {
            scrollListener.onScroll(null, firstVisibleItemPosition, visibleItemCount, itemCount);

            lastFirstVisiblePosition = firstVisibleItemPosition;
            lastVisibleItemCount = visibleItemCount;
            lastItemCount = itemCount;
        }
    }
}
