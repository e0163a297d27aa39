package com.evratix.thinksnsplus.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.youth.banner.loader.ImageLoaderInterface
import com.evratix.thinksnsplus.R

/**
 * Banner pages of advert and recommend banners: each page an image view showing the image URL of
 * its entry, cropped to the banner.
 */
class BannerImageLoaderUtil : ImageLoaderInterface<ImageView> {

    override fun createImageView(context: Context): ImageView {
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun displayImage(context: Context, path: Any?, imageView: ImageView, onImageSourceReady: ImageLoaderInterface.OnImageSourceReady?) {
        Glide.with(context).load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(imageView)
    }

    override fun displayImage(context: Context, source: String, imageView: ImageView) {
        displayImage(context, source, imageView, null)
    }
}
