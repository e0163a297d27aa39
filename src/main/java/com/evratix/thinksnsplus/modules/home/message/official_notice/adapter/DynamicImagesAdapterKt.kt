/*
 * Two top-level Glide helpers fill a FilterImageView from feed media. loadImage sets the view's
 * GIF and long-image badges from an ImageBean, then chooses GIF or cross-faded bitmap decoding and
 * the caching by whether imgUrl is empty. loadVideoCover sizes the view to the video's width and
 * height and loads the cover center-cropped at that size.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice.adapter

import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.utils.ImageUtils

fun loadImage(
    view: FilterImageView,
    imageBean: ImageBean,
    isOneImage: Boolean = false
){
    // An empty imgUrl selects the branch used throughout: stored long-image flag, GIF decoding, no
    // disk cache for GIFs, and a size override.
    val localSource = TextUtils.isEmpty(imageBean.imgUrl)
    val isGif = ImageUtils.imageIsGif(imageBean.mime)
    view.setIshowGifTag(isGif)
    if (localSource) {
        view.showLongImageTag(imageBean.isLongImage)
    } else {
        // Otherwise the long-image badge is computed from the stored height and width.
        view.showLongImageTag(ImageUtils.isLongImage(imageBean.dimension.height, imageBean.dimension.width))
    }
    val isBigImage = ImageUtils.isBigLargeImage(imageBean.dimension.width, imageBean.dimension.height)
    Glide.with(view.context).run {
        if (localSource && isGif) {
            asGif()
        } else {
            asBitmap().transition(BitmapTransitionOptions.withCrossFade())
        }
    }.load(imageBean.imgUrl).apply(RequestOptions().apply {
        // The disk cache is skipped only for GIFs with an empty imgUrl; every other load caches
        // with DiskCacheStrategy.ALL.
        diskCacheStrategy(if(localSource && isGif) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL)
        if(localSource){
            // Big images get -1 as the override size; others keep their original size.
            override(if(isBigImage) -1 else Target.SIZE_ORIGINAL)
        }
        placeholder(R.drawable.shape_default_image)
        error(R.drawable.shape_default_image)
    }).into(view)
}
fun loadVideoCover(
    view: FilterImageView,
    video: DynamicDetailBean.Video
){
    val width = video.width
    val height = video.height
    // The layout size and the override below use the same width and height, so the decoded cover
    // matches the view.
    view.layoutParams.width = width
    view.layoutParams.height = height
    val localSource = TextUtils.isEmpty(video.url)
    Glide.with(view.context)
        .load(video.cover?.imgUrl ?: "")
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions().apply {
            override(width,height)
            centerCrop()
            if(localSource){
                diskCacheStrategy(DiskCacheStrategy.ALL)
            }else{
                // The signature adds coverlocal plus created_at to the cache key, so a change to
                // either forces a fresh load instead of a cached hit.
                signature(ObjectKey(video.coverlocal + video.created_at))
            }
            placeholder(R.drawable.shape_default_image)
            error(R.drawable.shape_default_image)
        }).into(view)
}
