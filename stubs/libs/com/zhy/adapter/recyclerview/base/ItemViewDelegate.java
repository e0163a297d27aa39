// Stand-in for hongyang's base-rvadapter (com.zhy.adapter.recyclerview), customised form, which is not served:
// one kind of row of a MultiItemTypeAdapter.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /** Binds {@code t}; {@code lastT} is the item above it (null for the first row). */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);
}
