/*
 * Shows the hot dynamics in the circle home header as a ranked list, with a rank badge and a title
 * in each row. A tap on a row is passed to the optional itemClick callback along with that row's
 * bean.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RecommendHotDynamicBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

@SuppressLint("CheckResult")
class HomePageHotDynamicAdapter(context: Context, data: List<RecommendHotDynamicBean?>, private val itemClick: ((RecommendHotDynamicBean?) -> Unit)? = null) : CommonAdapter<RecommendHotDynamicBean>(context, R.layout.item_circle_home_hot_dynamic, data) {
    override fun convert(holder: ViewHolder, t: RecommendHotDynamicBean?, position: Int) {
        holder.let {
            val index = position + 1
            // Position 0 gets the rank 1 icon and position 1 gets the rank 2 icon. Every later
            // row, such as position 4, shares the rank 3 icon.
            it.setImageResource(R.id.iv_rank, when (index) {
                1 -> R.mipmap.ico_hot_rank_1
                2 -> R.mipmap.ico_hot_rank_2
                else -> R.mipmap.ico_hot_rank_3
            })
            // A null bean or a null title shows as empty text.
            it.setText(uni.UNI9208682.R.id.tv_title, t?.title ?: "")

            RxView.clicks(it.convertView).subscribe({
                itemClick?.invoke(t)
            }, {
                (it as java.lang.Throwable).printStackTrace()
            })
        }
    }
}
