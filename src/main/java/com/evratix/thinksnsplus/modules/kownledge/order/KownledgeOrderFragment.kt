/*
 * Shows the course being bought, its price in points and my points balance, and pays with points
 * when the buy button is tapped. onCreate reads the course from the arguments. initView fills the
 * layout and wires the buy button to the presenter. paySuccess closes the hosting activity once
 * the presenter reports that the order was made.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.pop_kownledge_pay.*

/**
 * The course, its price and my points balance; buying pays with points.
 */
class KownledgeOrderFragment : TSFragment<KownledgeOrderContract.Presenter>(), KownledgeOrderContract.View {

    private lateinit var mKownledgeBean: KownledgeBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when there is no arguments bundle, which newInstance allows, or when the bundle
        // holds no course under kownledge_data.
        mKownledgeBean = requireArguments().getParcelable("kownledge_data")!!
    }

    override fun getBodyLayoutId() = R.layout.pop_kownledge_pay

    override fun setCenterTitle(): String = getString(R.string.kownledge_buy)

    override fun setUseSatusbar() = false

    override fun initView(rootView: View) {
        iv_close.visibility = View.GONE
        ImageUtils.loadImageDefault(iv_cover, mKownledgeBean.cover?.url)
        tv_title.text = mKownledgeBean.title
        tv_des.text = mKownledgeBean.subtitle
        tv_kown_price.text = ShopUtils.convertDisplayPriceWithColorForKownledge(requireContext().applicationContext,
                mKownledgeBean.score, mPresenter.goldName, R.color.colorShopMoney, R.color.colorW1)
        // The balance counts as 0 when no one is logged in or the user has no currency data.
        val balance = AppApplication.getmCurrentLoginAuth()?.user?.currency?.sum ?: 0L
        // Only a price above the balance shows the shortfall, converted with currency2Fen. For
        // example, price 500 with balance 200 shows 200 and the converted value of 300.
        tv_kown_tips.text = if (mKownledgeBean.score > balance)
            getString(R.string.kown_pay_score_not_enough, mPresenter.goldName, balance,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(mKownledgeBean.score - balance)))
        else getString(R.string.kown_pay_score_enough, mPresenter.goldName, balance)
        tv_kown_buy.setOnClickListener {
            // A true result from handleTouristControl means the tourist case was handled, and no
            // payment is made.
            if (!mPresenter.handleTouristControl()) {
                mPresenter.payWithScore(mKownledgeBean)
            }
        }
    }

    override fun initData() {
    }

    override fun paySuccess() {
        mActivity.finish()
    }

    companion object {
        fun newInstance(bundle: Bundle?) = KownledgeOrderFragment().apply { arguments = bundle }
    }
}
