/*
 * Shows the saved snapshot of an ordered item on top of the goods-detail container. initData hides
 * the action controls, reads the order id and asks the presenter for the snapshot.
 * getSnapshotSuccessed stores the returned GoodsBean and calls bindSnapshot, which fills in the
 * goods info, the banner and the purchase-parameter block. initListener wires the throttled clicks
 * and the app-bar behaviour callbacks, which restyle the toolbar as the header scrolls.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment
import com.evratix.thinksnsplus.widget.coordinatorlayout.GoodsDetailBehavior
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_goods_snapshot.*

/**
 * 商品快照
 */
class GoodsSnapshotFragment : GoodsDetailContainerFragment() {
    companion object {
        fun newInstance(bundle: Bundle?): GoodsSnapshotFragment {
            val fragment = GoodsSnapshotFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 订单id
     */
    private var orderId: Long = 0

    // Left empty, so resuming the fragment starts no reload. The only snapshot request is the one
    // sent from initData.
    override fun refreshOnResume() {
    }

    // Takes the share, more, comment and buy controls, along with the bottom bar that holds them,
    // off this screen.
    private fun hideActionViews() {
        iv_share.visibility = View.GONE
        iv_more.visibility = View.GONE
        tv_tab_comment.visibility = View.GONE
        bt_comment.visibility = View.GONE
        ll_bottom_container.visibility = View.GONE
        bt_buy.visibility = View.GONE
    }


    // Each flag records whether its row is shown. The whole block and its bottom divider are
    // hidden only when all three rows are empty. For example, with sku null, remote_areas
    // ["A","B"] and an empty buying_read, only the delivery row shows, and the block stays
    // visible.
    private fun bindSnapshotParams() {
        val goodsBean = getCurrentGoods()
        var hasSku = false
        var hasRemote = false
        var hasBuying = false
        // 购买参数：规格
        if (goodsBean.sku != null && goodsBean.sku!!.isNotEmpty()) {
            hasSku = true
            tv_snapshot_sku_title.visibility = View.VISIBLE
            tv_snapshot_sku.visibility = View.VISIBLE
            tv_snapshot_sku.text = goodsBean.sku?.joinToString(",", transform = {
                it.name
            })
        } else {
            hasSku = false
            tv_snapshot_sku_title.visibility = View.GONE
            tv_snapshot_sku.visibility = View.GONE
        }

        // 购买参数：配送地区
        if (goodsBean.remote_areas != null && goodsBean.remote_areas!!.isNotEmpty()) {
            hasRemote = true
            tv_snapshot_send_limit_title.visibility = View.VISIBLE
            tv_snapshot_send_limit.visibility = View.VISIBLE
            // The areas are joined with commas and inserted into the remote-area format string.
            tv_snapshot_send_limit.text =
                getString(
                    R.string.remote_areas_limit_foramt,
                    goodsBean.remote_areas?.joinToString(",")
                )
        } else {
            hasRemote = false
            tv_snapshot_send_limit_title.visibility = View.GONE
            tv_snapshot_send_limit.visibility = View.GONE
        }

        // 购买参数：阅读须知
        if (!goodsBean.buying_read.isNullOrEmpty()) {
            hasBuying = true
            tv_snapshot_buy_reading_title.visibility = View.VISIBLE
            tv_snapshot_buy_reading.visibility = View.VISIBLE
            tv_snapshot_buy_reading.text = goodsBean.buying_read
        } else {
            hasBuying = false
            tv_snapshot_buy_reading_title.visibility = View.GONE
            tv_snapshot_buy_reading.visibility = View.GONE
        }

        // 没有订单快照的参数，就隐藏参数的整体布局
        if (!hasSku && !hasRemote && !hasBuying) {
            cl_snapshot_params.visibility = View.GONE
            v_snap_params_bottom_line.visibility = View.GONE
        } else {
            cl_snapshot_params.visibility = View.VISIBLE
            v_snap_params_bottom_line.visibility = View.VISIBLE
        }
    }


    /**
     * Bind the complete snapshot data to the view.
     */
    private fun bindSnapshot() {
        // Goods info is only bound when the snapshot has a title
        if (!getCurrentGoods().title.isNullOrEmpty()) {
            bindGoodsInfo()
            updateCollectState()
        }
        // The banner is only set up when the snapshot has photos
        val photos = getCurrentGoods().photos
        // A null list and an empty list both count as having no photos. The banner is built only
        // when photos exist, but updateGoodsViews runs either way with this flag.
        val isPhotosEmpty = photos == null || photos.isEmpty()

        if (!isPhotosEmpty) {
            initBannerViewPager(view)
        }
        updateGoodsViews(true, isPhotosEmpty)
        // Runs last, so the parameter block reflects the same bean the views above were bound
        // from.
        bindSnapshotParams()
    }

    override fun getSnapshotSuccessed(data: GoodsBean) {
        super.getSnapshotSuccessed(data)
        // The bean is stored before bindSnapshot runs, and bindSnapshot reads the goods back
        // through getCurrentGoods.
        goodsBean = data
        bindSnapshot()
    }

    override fun initData() {
        // Hides the controls before the request is sent, so they never appear while the snapshot
        // loads.
        hideActionViews()
        vipConfigBean = AppConfigDataHandler.instance.getVipConfigBean()
        goldName = mPresenter.getGoldName()

        // Without arguments, orderId keeps its default of 0, and the request below still goes out
        // with that value.
        if (arguments != null) {
            orderId = requireArguments().getLong(GoodsSnapshotActivity.BUNDLE_ORDER_ID)
        }
        mPresenter.getOrderSnapshot(orderId)
    }

    override fun initFragments(): MutableList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        // The single page is built from whatever getCurrentGoods returns at the moment this is
        // called.
        fragments.add(
            GoodsDetailFragment.newInstance(getCurrentGoods())
        )
        return fragments
    }

    override fun initListener() {
        // throttleFirst keeps only the first click in each one-second window, so double taps do
        // not run a handler twice.
        RxView.clicks(iv_back)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onBackClick(it) }
        RxView.clicks(tv_snapshot_look_newgoods)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onLookNewGoodsClick(it) }
        RxView.clicks(txt_tab_video)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onVideoTabClick(it) }
        RxView.clicks(txt_tab_image)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onImageTabClick(it) }
        val layoutParams = al_appbar.layoutParams
        // The cast requires the app bar's layout behaviour to be a GoodsDetailBehavior. Any other
        // behaviour throws here.
        detailBehavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as GoodsDetailBehavior
        detailBehavior!!.setOnRefreshChangeListener(object :
            GoodsDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {

            }

            override fun alphaChange(
                point: Float,
                titleColor: Int,
                bgColor: Int,
                titleIconColor: Int
            ) {
                try {
                    // 设置toolbar 样式
                    tv_name.setTextColor(titleColor)
                    // Above 0.4 the toolbar turns white and shows its divider. At 0.5 it is white
                    // with the line; at 0.3 it takes bgColor from the behaviour and hides the
                    // line.
                    if (point > 0.4) {
                        rl_toolbar.setBackgroundResource(R.color.white)
                        v_line_toolbar.visibility = View.VISIBLE
                    } else {
                        v_line_toolbar.visibility = View.GONE
                        rl_toolbar.setBackgroundColor(bgColor)
                    }
                    setToolBarLeftImage(R.mipmap.ico_title_back_white, titleIconColor)
                } catch (e: Exception) {
                    // Any styling failure is only printed, so a scroll callback never crashes the
                    // screen.
                    e.printStackTrace()
                }
            }

            override fun doRefresh() {
                // A pull-to-refresh here only stops the animation and loads nothing, since the
                // snapshot is fixed.
                stopRefreshAnimation()
            }

            override fun stopRefresh() {
                (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
                iv_goods_detail_refresh.visibility = View.GONE
            }
        })
    }

    private fun onLookNewGoodsClick(it: Void?) {
        // 查看最新商品信息

        GoodsDetailActivity.startWithPushId(requireContext(), getCurrentGoods())

    }

    private fun onVideoTabClick(it: Void?) {
        // 视频
        getViewPager().setCurrentItem(0, false)
    }

    private fun onImageTabClick(it: Void?) {
        // 图片
        getViewPager().setCurrentItem(1, false)
    }

    private fun onBackClick(it: Void?) {
        // Back is handled by the base class's left-click handling.
        setLeftClick()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_snapshot
    }
}
