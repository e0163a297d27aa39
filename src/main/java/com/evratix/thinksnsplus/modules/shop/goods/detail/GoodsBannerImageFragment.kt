/*
 * Shows a goods item's photos in a banner and opens a full-screen image viewer when a page is
 * tapped. newInstance stores the goods as a parcelable argument. initData reads it back, sets up
 * an empty banner through initBanner, then fills the banner with the url and title of each photo
 * that has an image and no video. A tap goes through onBannerPageClick to showLargeImage, and each
 * page change in the viewer calls syncViewerPosition to keep the banner in step. initData looks up
 * the banner through getView(), so it needs the body view to exist already.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.youth.banner.Banner
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.toImageListPopBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop

class GoodsBannerImageFragment : TSFragment<IBasePresenter>() {

    private var goodsBean: GoodsBean? = null
    private var photos: List<GoodsBean.MediaBean> = mutableListOf()

    companion object {
        // Key under which newInstance stores the goods and initData reads them back.
        const val bundleKey = "bundle_data_goods"

        fun newInstance(goodsBean: GoodsBean): GoodsBannerImageFragment {
            val fragment = GoodsBannerImageFragment()
            val bundle = Bundle()
            bundle.putParcelable(bundleKey, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun showLargeImage(position: Int) {
        // Photo entries without an image, or with a video, are dropped. If goodsBean or its
        // photos are null, the method returns before showing anything.
        val list = goodsBean?.photos?.mapNotNull {
            val image = if (it?.video == null) it?.image else null
            image?.toImageListPopBean()?.also { pop ->
                image.takeIf { bean -> bean != null }?.apply {
                    // prefer url, fall back to imgUrl when it is empty
                    pop.url = url?.takeIf { url -> url.isNotEmpty() } ?: imgUrl
                }
            }
        }?.toMutableList() ?: return

        // The modulo uses the full photo count, video entries included; for example, position 5
        // with 3 photos gives pager child 2.
        val index = position % goodsBean!!.photos.size
        val imgView = getView()!!.findViewById<Banner>(R.id.item_banner)
            .viewPager.getChildAt(index) as ImageView
        // Passes the tapped page's ImageView with the raw banner position; the callback runs as
        // the viewer changes page.
        TSShowImageListPop.showLargeImageList(
            requireContext(),
            list,
            imgView,
            position
        ) { popupView, pos -> syncViewerPosition(this, popupView, pos) }
    }

    private fun syncViewerPosition(
        fragment: GoodsBannerImageFragment,
        popupView: ImageViewerPopupView,
        pos: Int
    ) {
        // Moves the banner to the viewer's page without animation, then hands that page's
        // ImageView to the viewer as its new source view.
        val index = pos % fragment.goodsBean!!.photos.size
        fragment.getView()!!.findViewById<Banner>(R.id.item_banner).viewPager.setCurrentItem(index, false)
        val imgView =
            fragment.getView()!!.findViewById<Banner>(R.id.item_banner).viewPager.getChildAt(index) as ImageView
        popupView.updateSrcView(imgView)
    }

    private fun initBanner() {
        // The banner starts with no images and with looping and autoplay off; initData supplies
        // the real images later through update.
        getView()!!.findViewById<Banner>(R.id.item_banner).apply {
            setDelayTime(4000)
            setImageLoader(BannerImageLoaderUtil())
            setImages(mutableListOf<String>())
            isNeedLoop(false)
            isDownStopAutoPlay(false)
            isNeedDownStopUpAutoPlay(false)
            isAutoPlay(false)
            setBannerTitles(mutableListOf())
            setIndicatorGravity(6)
            setBannerStyle(6)
            setTitleTextSize(resources.getDimensionPixelSize(R.dimen.size_content))
            start()
            // Each tap passes the banner's page index on to showLargeImage.
            setOnBannerListener { pos ->
                onBannerPageClick(this@GoodsBannerImageFragment, pos)
            }
        }
    }

    private fun onBannerPageClick(fragment: GoodsBannerImageFragment, pos: Int) {
        fragment.showLargeImage(pos)
    }

    override fun initData() {
            // When the fragment has no arguments, the banner is never set up or filled; when it
            // does, goodsBean!! below assumes the parcelable was present.
            if (arguments != null) {
                goodsBean = requireArguments().getParcelable<GoodsBean>(GoodsBannerImageFragment.bundleKey)
                goodsBean?.apply {
                    if (this.photos != null) {
                        this@GoodsBannerImageFragment.photos = this.photos
                    }
                }

                initBanner()

                val imgList = mutableListOf<String>()
                val imgTiles = mutableListOf<String>()

                // Keeps the same photos that showLargeImage keeps, those with an image and no
                // video. Each kept photo gets the goods title, so the two lists stay the same
                // length.
                for (bean in goodsBean!!.photos) {
                    if (bean.image != null)
                        if (bean.video == null) {
                            imgList.add(bean.image.url)
                            imgTiles.add(goodsBean!!.title)
                        }
                }

                // The offscreen page limit is one less than the image count; with 3 images the
                // limit is 2, so every page can stay created on either side of the current one.
                getView()!!.findViewById<Banner>(R.id.item_banner).setOffscreenPageLimit(imgList.size-1)
                getView()!!.findViewById<Banner>(R.id.item_banner).update(imgList, imgTiles)
            }

    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_banner

    override fun initView(rootView: View) {
    }

    override fun setLeftImg(): Int = 0
    override fun setUseSatusbar(): Boolean = true
    override fun showToolBarDivider(): Boolean = false
    override fun showToolbar(): Boolean = false
}
