/*
 * Lets Glide's ListPreloader work on a RecyclerView: the preloader is wrapped in
 * RecyclerToListViewScrollListener, and every onScrolled event is passed on to it. Scroll-state
 * changes are not overridden here, so this class never forwards them.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.preload;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

public final class  RecyclerViewPreloader<T> extends  RecyclerView.OnScrollListener {
    private final RecyclerToListViewScrollListener scrollListener;

    /**
     * maxPreload is passed unchanged to ListPreloader, which uses it to bound how many items ahead
     * of the visible range are loaded.
     */
    public RecyclerViewPreloader(RequestManager requestManager, ListPreloader.PreloadModelProvider<T> preloadModelProvider, ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
        ListPreloader<T> listPreloader = new  ListPreloader<T>(requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload);
        scrollListener = new  RecyclerToListViewScrollListener(listPreloader);
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollListener.onScrolled(recyclerView, dx, dy);
    }
}
