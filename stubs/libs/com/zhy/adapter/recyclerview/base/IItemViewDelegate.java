// Stand-in for hongyang's base-rvadapter (com.zhy.adapter.recyclerview), customised form, which is not served:
// a row kind that also takes the partial-update payloads of RecyclerView.
package com.zhy.adapter.recyclerview.base;

import java.util.List;

public interface IItemViewDelegate<T> extends ItemViewDelegate<T> {

    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts, List<Object> payloads);
}
