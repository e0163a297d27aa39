/*
 * A container view that shows a fixed set of goods attributes either as editable input rows or as
 * read-only rows. All attributes live in one ordered map keyed by title resource id. Both modes
 * copy entries from that map into one shared list and point the recycler at the matching adapter.
 * Edits come back through the edit adapter's callback and are written into the map entry, and
 * getEditGoodInfos reads the map back into a GoodsInfoBean.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsInfoBean
import kotlinx.android.synthetic.main.layout_goods_info_container.view.*

class GoodInfosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    // 商品信息的 map
    private val localGoodsInfos = lazy { createDefaultLocalInfos() }
    // 商品信息列表
    private val localGoodsInfoList = arrayListOf<LocalGoodsInfoBean>()
    // 编辑商品信息，编辑完成后回写到 map 中对应的条目
    private val editListAdapter = lazy {
        // Both adapters share this list, so the two modes only refill it and notify. The callback
        // turns a row index into its entry and writes the text into the map entry with that title.
        // That is the same object, because the list is filled from the map's values. An
        // out-of-range index gives null from getOrNull and the edit is dropped.
        GoodsEditInfoAdapter(localGoodsInfoList) { index, text ->
            localGoodsInfoList.getOrNull(index)?.let {
                localGoodsInfos.value[it.title]?.content = text
            }
        }
    }
    // 展示商品信息
    private val viewListAdapter = lazy { GoodsInfoAdapter(context, localGoodsInfoList) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_goods_info_container, this, true)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recycler_goods_info.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 获取编辑后的商品信息
     */
    fun getEditGoodInfos(): GoodsInfoBean {
        // Reads the map, not the list, so attributes hidden in view mode are still returned; an
        // attribute never set or edited comes back null.
        return GoodsInfoBean().apply {
            brand = localGoodsInfos.value[R.string.send_goods_info_brand]?.content
            shengshu = localGoodsInfos.value[R.string.send_goods_info_cooked]?.content
            jinzhong = localGoodsInfos.value[R.string.send_goods_info_weight]?.content
            gongyi = localGoodsInfos.value[R.string.send_goods_info_technology]?.content
            baozhi = localGoodsInfos.value[R.string.send_goods_info_shelf_life]?.content
            yuanliao = localGoodsInfos.value[R.string.send_goods_info_material]?.content
            pici = localGoodsInfos.value[R.string.send_goods_info_batch]?.content
            xingtai = localGoodsInfos.value[R.string.send_goods_info_shape]?.content
            baozhuang = localGoodsInfos.value[R.string.send_goods_info_package]?.content
            chucang = localGoodsInfos.value[R.string.send_goods_info_storage_condition]?.content
        }
    }

    fun showEditMode(goodsBean: GoodsBean?) {
        tv_container_title.typeface = Typeface.DEFAULT
        (tv_container_title.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart = resources.getDimensionPixelOffset(R.dimen.spacing_mid_offset_14)
        (recycler_goods_info.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = 0

        // Null goods or null data keeps the map's current contents; otherwise applyGoodsInfo
        // overwrites every entry.
        goodsBean?.data?.let { localGoodsInfos.value.applyGoodsInfo(it) }
        localGoodsInfoList.clear()
        localGoodsInfoList.addAll(localGoodsInfos.value.values)
        // Swapping adapters on each call lets one recycler switch between editable and read-only
        // rows.
        recycler_goods_info.adapter = editListAdapter.value
        editListAdapter.value.notifyDataSetChanged()
    }

    /**
     * 展示商品信息模式
     */
    fun showViewMode(goodsBean: GoodsBean?) {
        goodsBean?.data?.let { localGoodsInfos.value.applyGoodsInfo(it) }
        tv_container_title.typeface = Typeface.DEFAULT_BOLD
        (tv_container_title.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart = resources.getDimensionPixelOffset(R.dimen.spacing_mid_offset)
        (recycler_goods_info.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = this@GoodInfosView.resources.getDimensionPixelOffset(R.dimen.spacing_normal_8dp)

        // If only brand and weight have text, two rows appear; with none set, the whole view is
        // hidden instead of showing an empty list.
        val goodsInfoList = localGoodsInfos.value.values.filter { !TextUtils.isEmpty(it.content) }
        visibility = if (goodsInfoList.isEmpty()) View.GONE else View.VISIBLE
        localGoodsInfoList.clear()
        localGoodsInfoList.addAll(goodsInfoList)
        recycler_goods_info.adapter = viewListAdapter.value
        viewListAdapter.value.notifyDataSetChanged()
    }
}
