/*
 * Renders refund negotiation entries in a list and exposes the same binding as companion
 * functions, usable without an adapter instance. Each row shows the applicant's reason, images and
 * price. A refusal block appears only when the entry has a refusal_reason. Image lists are laid
 * out as a four-column grid that is hidden when there are no images.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.data.beans.shop.NegotiateRefundBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ChooseImageShowAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import uni.UNI9208682.R

class NegotiateAdapter(
        context: Context,
        datas: List<NegotiateRefundBean>,
        private val isMemberGoods: Boolean = true
) : CommonAdapter<NegotiateRefundBean>(context, com.evratix.thinksnsplus.R.layout.item_negotiate_view_for_adapter, datas) {

    /**
     * Looks up the row's views and delegates to bindNegotiate, passing the adapter's isMemberGoods
     * flag.
     */
    override fun convert(holder: ViewHolder, data: NegotiateRefundBean, position: Int) {
        bindNegotiate(holder.getTextView(R.id.tv_refused_title),
                holder.getTextView(R.id.tv_refused_content),
                holder.getView(R.id.rv_refused_photo_list),
                holder.getTextView(R.id.tv_content),
                holder.getView(R.id.rv_photo_list),
                holder.getTextView(R.id.tv_refund_pric),
                data,context,isMemberGoods)
    }


    companion object{
        fun bindNegotiate(tvRefusedTitle:TextView,tvRefusedContent:TextView,rvRefusedImgs: RecyclerView,
        tvApplyContent:TextView,rvApplyImgs:RecyclerView,tvPrice:TextView,
        data:NegotiateRefundBean,context:Context,isMemberGoods:Boolean = true
        ){
            // Visibility is set in both branches because rows are reused; a row that once showed a
            // refusal would otherwise keep it visible.
            if(data.refusal_reason==null){
                tvRefusedTitle.visibility=View.GONE
                tvRefusedContent.visibility=View.GONE
                rvRefusedImgs.visibility=View.GONE
            }else {
                tvRefusedTitle.visibility=View.VISIBLE
                tvRefusedContent.visibility=View.VISIBLE
                rvRefusedImgs.visibility=View.VISIBLE
                tvRefusedContent.text = if (data.refusal_reason.content == null) "" else data.refusal_reason.content
                // showImages hides rvRefusedImgs again when the refusal has no images, even though
                // it was made visible just above.
                showImages(context, rvRefusedImgs, data.refusal_reason.images)
            }

            tvApplyContent.text = if (data.reason == null) "" else data.reason
            showImages(context, rvApplyImgs, data.images)
            // pay_amount and pay_score are converted to Long before formatting, and both parts use
            // the same colour resource.
            tvPrice.text = ShopUtils.convertDisplayPriceWithColorForOrder(context, data.pay_amount.toLong(), data.pay_score.toLong(), SystemRepository.getScoreName(context), com.evratix.thinksnsplus.R.color.important_for_content, com.evratix.thinksnsplus.R.color.important_for_content, isMemberGoods)
        }

        /**
         * Null or empty lists hide the grid. Otherwise the grid is shown and gets a new layout
         * manager and adapter on every call.
         */
        fun showImages(context: Context, recyclerView: RecyclerView, imgs: List<ImageBean>?) {
            if (imgs == null || imgs.isEmpty()) {
                recyclerView.visibility = View.GONE
                return
            }
            recyclerView.visibility = View.VISIBLE
            // A spacing of 10dp is converted to pixels and used for both directions of the grid
            // decoration.
            val size = ConvertUtils.dp2px(context, 10f)
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            // a recycled view already carries the spacing decoration
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(GridDecoration(size, size))
            }
            recyclerView.adapter = ChooseImageShowAdapter(context, imgs, true)

        }
    }
}
