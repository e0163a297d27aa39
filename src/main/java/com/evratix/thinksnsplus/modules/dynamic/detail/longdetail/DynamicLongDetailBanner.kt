/*
 * Shows a dynamic's video or images in a banner that does not loop or autoplay. setDynamicBean
 * chooses video or images and sizes the view pager through setVideoRatio. It then passes the items
 * to setPhotos, which configures the banner and starts it. Tapping a page opens either the video
 * list for this dynamic or a large-image viewer at that page.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.longdetail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.youth.banner.Banner
import com.evratix.baseproject.base.ImageBean
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.image_list.toImageListPopBean
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop

class DynamicLongDetailBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : Banner(context, attrs, defStyle) {

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)

    }

    /**
     * Every photo of the banner is passed to the viewer, so position is the banner page tapped.
     */
    private fun showImageList(photos: List<ImageBean>?, position: Int, srcImageView: ImageView?) {
        // A null or empty list opens no viewer.
        if (photos.isNullOrEmpty()) {
            return
        }

        // url falls back to imgUrl when url is null or empty, and isLongImage is set only when a
        // dimension exists. Beans whose conversion returns null are dropped.
        val list = photos.map {
            it.toImageListPopBean()?.apply {
                url = it.url.takeIf { it?.isNotEmpty() == true } ?: it.imgUrl
                it.dimension?.let { dimension ->
                    isLongImage = ImageUtils.isLongImage(dimension.height.toFloat(), dimension.width.toFloat())
                            || ImageUtils.isWithOrHeightOutOfBounds(dimension.width.toFloat(), dimension.height.toFloat())
                }
            }
        }.filterNotNull()

        TSShowImageListPop.showLargeImageList(context, list, srcImageView, position) { popupView, _ ->
            popupView?.updateSrcView(srcImageView)
        }
    }

    private fun setVideoRatio(width: Int, height: Int) {
        // A positive product keeps width:height, and the "h," prefix makes the height follow the
        // width. A zero product, such as 0×500, falls back to 398:259. Layout params that are not
        // ConstraintLayout params are left untouched.
        if (width * height > 0) {
            (viewPager.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "h,$width:$height"
        } else {
            (viewPager.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "h,398:259"
        }
    }


    fun setDynamicBean(dynamicBean: DynamicDetailBean) {
        val images = dynamicBean.images
        val hasImages = !images.isNullOrEmpty()
        val hasVideo = dynamicBean.video != null
        // With neither images nor video, visibility stays as it was and no pages are set, yet the
        // click listener below is still installed.
        if (hasImages || hasVideo) {
            visibility = View.VISIBLE

            // 占位图背景
            setBackgroundColor(Color.parseColor("#e1e1e1"))
            val photos = ArrayList<Any>()
            // A video takes precedence over images, so the banner then shows a single page.
            if (hasVideo) {
                photos.add(dynamicBean.video)
                setVideoRatio(398, 259)
            } else {
                photos.addAll(images!!)
                val imageBean = images[0]
                // When the first image has no size, handleData runs in detail mode first, and the
                // size is then read again from the same bean.
                if (imageBean.imageViewWidth * imageBean.imageViewHeight == 0) {
                    // 没有宽高时先处理数据再计算比例
                    dynamicBean.setDetail(true)
                    dynamicBean.handleData()
                    setVideoRatio(imageBean.imageViewWidth, imageBean.imageViewHeight)
                } else {
                    setVideoRatio(imageBean.imageViewWidth, imageBean.imageViewHeight)
                }
            }
            setPhotos(photos)
        }

        setOnBannerListener { position ->
            if (hasVideo) {
                VideoListActivity.start(context, arrayListOf(dynamicBean), "dynamicdetail", 0, 0, 0, 0)
            } else if (hasImages) {
                // The tapped position indexes straight into images.
                showImageList(images, position, null)
            }
        }
    }

    fun setPhotos(photos: List<Any>) {
        // Looping, autoplay and touch-driven autoplay are all turned off.
        isNeedLoop(false)
        isAutoPlay(false)
        isNeedDownStopUpAutoPlay(false)
        setImageLoader(DynamicDetailBannerImageLoader(context.resources.getDimensionPixelOffset(R.dimen.spacing_big_line).toFloat()))
        setBannerStyle(1)
        setImages(photos)
        // start is posted to the view's queue, so it runs after setImages and the current call
        // stack finish.
        post { start() }
    }

    fun releaseBanner() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dynamic_banner
    }



}
