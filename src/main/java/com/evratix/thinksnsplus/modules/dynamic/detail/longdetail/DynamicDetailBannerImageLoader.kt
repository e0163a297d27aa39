/*
 * Builds and fills the pages of the detail banner. createImageView makes a FrameLayout holding a
 * rounded, center-cropped image with a hidden play icon stacked on top. displayImage finds those
 * two children by id and loads either a video cover or a picture into them with Glide. Every view
 * passed to displayImage must come from createImageView, because that is where the ids are set.
 * cornerSize is in pixels and applies to both layers.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.longdetail

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.Px

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.youth.banner.loader.ImageLoaderInterface
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.utils.ImageUtils

class DynamicDetailBannerImageLoader(@Px val cornerSize: Float) : ImageLoaderInterface<View> {

    override fun createImageView(context: Context): View {
        val parent = FrameLayout(context)
        parent.addView(ShapeableImageView(context).apply {
            setShapeAppearanceModel(ShapeAppearanceModel().withCornerSize(cornerSize))
            id = R.id.iv_banner_image
            scaleType = ImageView.ScaleType.CENTER_CROP
        }, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // The play icon fills the page but is CENTER-scaled, so it shows at its own size in the
        // middle. It starts GONE, and only the video branch of displayImage makes it visible.
        parent.addView(ShapeableImageView(context).apply {
            setShapeAppearanceModel(ShapeAppearanceModel().withCornerSize(cornerSize))
            id = R.id.iv_banner_play
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.mipmap.ico_dynamic_detail_video_play)
            visibility = View.GONE
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        })
        return parent
    }

    override fun displayImage(context: Context, path: Any, view: View, onImageSourceReady: ImageLoaderInterface.OnImageSourceReady?) {
        val videoPlay = view.findViewById<View>(R.id.iv_banner_play)
        val image = view.findViewById<ImageView>(R.id.iv_banner_image)
        // The cover URL is built once and cached on the bean. It is created only when no Glide URL
        // is stored and a cover exists, using 398, 259 and 100, which match the 398:259 ratio the
        // banner uses for videos.
        if (path is DynamicDetailBean.Video) {
            if (path.getGlideUrl() == null && path.cover != null) {
                path.setGlideUrl(ImageUtils.getImageResizeGlideUrl(path.getCover(), 398, 259, 100))
            }
            videoPlay.visibility = View.VISIBLE
            Glide.with(context).load(path.getGlideUrl())
                    .centerCrop()
                    .placeholder(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.shape_default_image)
                    .into(image)
        } else {
            // Any path that is not a Video must be an ImageBean, or the cast throws. imgUrl is
            // preferred, and the Glide URL is used when imgUrl is null or empty. SIZE_ORIGINAL
            // loads at the source size rather than the view's size.
            val imageBean = path as ImageBean
            Glide.with(context).load(if (TextUtils.isEmpty(imageBean.getImgUrl())) imageBean.getGlideUrl() else imageBean.getImgUrl())
                    .override(Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(image)
        }
    }

    /**
     * Gets bytes from ConvertUtils.file2Bytes for the given string and returns without loading
     * when that yields null. Glide decodes the bytes into the image layer only; the play icon is
     * left as it is.
     */
    override fun displayImage(context: Context, base64: String, view: View) {
        val gifBytes: ByteArray = ConvertUtils.file2Bytes(base64) ?: return
        val bannerImageView = view.findViewById<ImageView>(R.id.iv_banner_image)
        Glide.with(context).load(gifBytes)
                .placeholder(R.drawable.shape_default_image_raduis8)
                .error(R.drawable.shape_default_image_raduis8)
                .into(bannerImageView)
    }

    companion object {
        private const val serialVersionUID = 4346287432534848693L
    }
}
