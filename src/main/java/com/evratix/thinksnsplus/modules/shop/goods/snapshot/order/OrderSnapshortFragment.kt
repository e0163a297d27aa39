/*
 * Shows the order snapshot screen by reading the order passed under "bundle_data_order" and
 * listing its sub_orders with OrderSnapShotGoodsAdapter. newInstance must be given that bundle,
 * because initView reads the arguments before building the list.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerContract
import kotlinx.android.synthetic.main.fragment_order_snapshot.*

class OrderSnapshortFragment : TSFragment<GoodsDetailContanerContract.Presenter>() {

    private lateinit var mGoodsOrderBean: GoodsOrderBean

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // requireArguments throws when no bundle was set, while a bundle without the order falls
        // back to an empty GoodsOrderBean.
        mGoodsOrderBean = requireArguments().getParcelable<GoodsOrderBean>("bundle_data_order") ?: GoodsOrderBean()
        // The order must be read first, since the adapter is built from
        // mGoodsOrderBean.sub_orders.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        rv_goods.layoutManager = LinearLayoutManager(context)
        rv_goods.addItemDecoration(LinearDecoration(resources.getDimensionPixelOffset(R.dimen.spacing_big_large), 0, 0, 0))
        rv_goods.adapter = OrderSnapShotGoodsAdapter(requireContext(), mGoodsOrderBean.sub_orders)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_order_snapshot
    }

    override fun setCenterTitle(): String {
        return getString(R.string.order_snapshot)
    }

    companion object {

        /**
         * A null bundle is stored as is, and initView then fails in requireArguments.
         */
        fun newInstance(bundle: Bundle?): OrderSnapshortFragment {
            val orderSnapshortFragment = OrderSnapshortFragment()
            orderSnapshortFragment.arguments = bundle
            return orderSnapshortFragment
        }
    }
}
