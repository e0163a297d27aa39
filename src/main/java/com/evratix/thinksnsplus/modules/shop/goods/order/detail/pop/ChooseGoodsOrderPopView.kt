/*
 * A bottom popup that lists orders, lets the user toggle each one, and returns the toggled ones.
 * Tapping a row flips isChoosed on the caller's own GoodsOrderBean, redraws that row through
 * PopChooseGoodsAdapter, and keeps the confirm button enabled only while at least one row is
 * chosen. Confirm gathers the chosen beans in list order, hands them to the optional listener and
 * dismisses. The close icon only dismisses. Because the flag lives on the beans themselves, the
 * selection stays on them after the popup closes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.pop_confirm_order.view.*

class ChooseGoodsOrderPopView(
        context: Context,
        val mListData: List<GoodsOrderBean>,
        val buttonStr: String,
        val l: OnConfirmClickLisenler? = null
) : BottomPopupView(context) {

    // Assigned in initPopupContent; the item-click closure reads it only after that assignment.
    private lateinit var goodsAdapter: CommonAdapter<GoodsOrderBean>

    override fun initPopupContent() {
        super.initPopupContent()
        // The confirm label comes from the constructor, so the same popup can serve different
        // actions.
        tv_confirm_receipt.text = buttonStr
        iv_close.setOnClickListener {
            dismissOnCancelClick(it)
        }
        tv_confirm_receipt.setOnClickListener {
            onConfirmClick(it)
        }
        rv_contents.layoutManager = LinearLayoutManager(context)
        rv_contents.addItemDecoration(LinearDecoration(0, ConvertUtils.dp2px(context, 10f), 0, 0))
        goodsAdapter = PopChooseGoodsAdapter(context, mListData)
        goodsAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                mListData[position].isChoosed = !mListData[position].isChoosed
                // Only the tapped row is redrawn, so the adapter swaps its choose icon.
                goodsAdapter.notifyItemChanged(position)
                // Unchecking a row may leave nothing chosen, so the whole list is scanned. For
                // example, with [chosen, not chosen], unchecking the first row finds nothing
                // chosen and disables the button. Checking a row always enables it.
                if (!mListData[position].isChoosed) {
                    var hasChoosed = false
                    for (item in mListData) {
                        if (item.isChoosed) {
                            hasChoosed = true
                            break
                        }
                    }
                    tv_confirm_receipt.isEnabled = hasChoosed
                } else {
                    tv_confirm_receipt.isEnabled = true
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        rv_contents.adapter = goodsAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm_order
    }

    private fun dismissOnCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // Chosen items keep their order from mListData; if none are chosen, the listener gets an
        // empty list.
        val list = arrayListOf<GoodsOrderBean>()
        for (item in mListData) {
            if (item.isChoosed) {
                list.add(item)
            }
        }
        // The listener is optional, and the popup is dismissed whether or not one is set.
        l?.onConfirmClicked(list)
        dismiss()
    }

    interface OnConfirmClickLisenler {
        fun onConfirmClicked(choosed: ArrayList<GoodsOrderBean>)
    }
}
