/*
 * Binds a list of LocalGoodsInfoBean items to editable rows, each showing a title string resource
 * and an edit field. Binding fills the field from the item: an optional hint resource, per-item
 * settings applied to the field, then the stored content trimmed to any length filter. The
 * holder's text watcher is detached while the field is filled and reattached afterwards.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evratix.thinksnsplus.R
import kotlinx.android.synthetic.main.layout_edit_goods_info.view.*

class GoodsEditInfoAdapter(
    private val data: List<LocalGoodsInfoBean>,
    private val onEditComplete: ((Int, String) -> Unit)? = null
) :
        RecyclerView.Adapter<GoodInfosEditViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: GoodInfosEditViewHolder, position: Int) {
        val localGoodsInfoBean = data[position]
        with(holder) {
            itemView.tv_goods_info_title.text = itemView.context.getString(localGoodsInfoBean.title)
            with(itemView.et_goods_info) {
                // The hint number is used as a string resource id only when it converts to a
                // positive Int; 0 or null gives an empty hint.
                hint = localGoodsInfoBean.hint?.takeIf { it.toInt() > 0 }?.let {
                    context.getString(it.toInt())
                } ?: ""
                // These settings run before the filters are read below, so a LengthFilter they
                // install limits the content set here.
                localGoodsInfoBean.editTextSettings?.invoke(this)
                // Removed so that setText does not notify this watcher; it is attached again once
                // the text is set.
                removeTextChangedListener(textWatcher)
                // 如果存在长度限制，按最大长度截取内容
                val maxLength = (filters.firstOrNull { it is InputFilter.LengthFilter } as? InputFilter.LengthFilter)?.max ?: 0
                // For example, a max of 10 keeps the first 10 characters of 15; with no
                // LengthFilter the max is 0 and the content is kept whole.
                val content = if (maxLength > 0) {
                    localGoodsInfoBean.content?.take(maxLength)
                } else {
                    localGoodsInfoBean.content
                }
                setText(content ?: "")
                addTextChangedListener(textWatcher)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodInfosEditViewHolder {

        val viewHolder = GoodInfosEditViewHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_edit_goods_info, parent, false)
        )
        // Every holder created here gets the same callback.
        viewHolder.listener = onEditComplete
        return viewHolder
    }
}
