/*
 * Supplies one tag view per goods option to a FlowLayout and tracks a single chosen index. getView
 * draws each option and wires its clicks to onItemClicked, which moves the selection, requests a
 * redraw through notifyDataChanged, then tells the listener registered with
 * setOnItemChoosedListener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.util.concurrent.TimeUnit

class ChoosePayOptionsAdapter(
        context: Context,
        datas: List<GoodsOptionBean>,
        private var choosedPosition: Int,
        private var optionNum: Int,
        private val chooseEnable: Boolean = true)
    : TagAdapter<GoodsOptionBean>(datas) {

    interface OnItemChoosedListener {
        fun onItemChoosed(positon: Int, data: GoodsOptionBean)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var onItemChoosedListener: OnItemChoosedListener? = null
    /**
     * 点击某个item
     */
    private fun onItemClicked(position: Int, data: GoodsOptionBean, void: Void?) {
        if (!isChooseEnable()){
            return
        }
        if (position == choosedPosition) {
            return
        }
        choosedPosition = position
        notifyDataChanged()
        onItemChoosedListener?.onItemChoosed(position, data)
    }

    fun isChooseEnable(): Boolean {
        return chooseEnable
    }

    fun setOnItemChoosedListener(listener: OnItemChoosedListener) {
        this.onItemChoosedListener = listener
    }

    fun setOptionNum(optionNum: Int) {
        this.optionNum = optionNum
    }


    override fun getView(parent: FlowLayout, position: Int, data: GoodsOptionBean): View {
        val tv = inflater.inflate(R.layout.item_pay_choose_options, parent, false) as TextView
        tv.text = data.name
        // Only the tag whose index equals choosedPosition gets bold text in important_for_content;
        // all others are normal weight in colorW3.
        if (choosedPosition == position) {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.important_for_content))
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorW3))
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Each call to getView makes a new subscription; throttleFirst passes the first tap and
        // drops further taps for one second.
        RxView.clicks(tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onItemClicked(position, data, it) }
        return tv
    }
}
