/*
 * Lists the shipments of one goods order, each showing company name, tracking number and a button
 * that opens its tracking details. onCreate injects the presenter and reads the order from the
 * arguments. initData then fills the list from the order's embedded expresses when there are any.
 * When there are none, isNeedRefreshDataWhenComeIn reports true and no local data is added.
 * Pull-to-refresh, load-more and the status view are all turned off.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressInfoBean>(), LogisticListContract.View {
    /**
     * Assigned only in onCreate when arguments exist; getGoodOrder and isNeedRefreshDataWhenComeIn
     * read it and need the fragment to have been created with a bundle.
     */
    private lateinit var mGoodsOrderBean: GoodsOrderBean
    @Inject
    lateinit var mLogisticListPresenter: LogisticListPresenter

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getAdapter(): CommonAdapter<ExpressInfoBean> {
        return object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, mListDatas) {
            override fun convert(holder: ViewHolder, data: ExpressInfoBean, position: Int) {
                val tvInfo = holder.getView<TextView>(R.id.tv_express_info)
                val tvTitle = holder.getTextView(R.id.tv_title)
                val tvLook = holder.getTextView(R.id.tv_look)
                tvInfo.setTextColor(getColor(R.color.colorW3))
                tvTitle.text = data.company.name
                tvInfo.text = data.number
                // Taps are throttled to one per second, so a double tap opens a single detail
                // screen for this express with the current order.
                RxView.clicks(tvLook)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { aVoid ->
                            LogisticListDetailActivity.launch(context, data, getGoodOrder())
                        }
            }

        }
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the list component with this fragment as the view; it runs in onCreate, before
        // initData and before any presenter use.
        DaggerLogisticListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .logisticListPresenterModule(LogisticListPresenterModule(this))
                .build()
                .inject(this)
        if (arguments != null) {
            // A bundle without the parcel still yields a value: an empty GoodsOrderBean.
            mGoodsOrderBean = requireArguments().getParcelable<GoodsOrderBean>(BUNDLE_GOODS_ORDER)
                    ?: GoodsOrderBean()
        }
    }

    override fun getGoodOrder(): GoodsOrderBean {
        return mGoodsOrderBean
    }

    override fun initData() {
        super.initData()
        // Gives the list a top margin of spacing_normal; the other margins are zero.
        val layoutParams = mRvList.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, resources.getDimensionPixelOffset(R.dimen.spacing_normal), 0, 0)
        // show the expresses already carried by the order instead of requesting them
        if (!isNeedRefreshDataWhenComeIn) {
            // The embedded expresses are copied into mListDatas and refreshData redraws them, with
            // no network request.
            mListDatas.addAll(mGoodsOrderBean.expresses)
            refreshData()
        }
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        // For example, an order carrying two expresses returns false, so initData shows those two;
        // a null or empty list returns true.
        return mGoodsOrderBean.expresses == null || mGoodsOrderBean.expresses.isEmpty()
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.express_list_title)
    }

    companion object {
        const val BUNDLE_GOODS_ORDER = "bundle_goods_order"
        fun newInstance(bundle: Bundle?): LogisticListFragment {
            val contentFragment = LogisticListFragment()
            // A null bundle leaves arguments null, so onCreate skips assigning mGoodsOrderBean.
            contentFragment.arguments = bundle
            return contentFragment
        }
    }
}
