/*
 * Binds list rows for info entries whose first media carries a video, on top of the text row's
 * binding. Each bind sizes a 16:9 container, then loads the first media's image blurred as a
 * background. Once that load succeeds or fails, the same image is loaded sharp into the foreground
 * view. The container height is computed once and kept in the adapter instance for all later rows.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.zhy.adapter.recyclerview.base.ViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation

class InfoListItemForVideo(private val mIsShowContent: Boolean) : InfoListItemForText(mIsShowContent) {

    /**
     * Zero means not yet computed; both are filled on the first bind and then reused for every row
     * this delegate binds.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_info_one_video
    }

    override fun convert(holder: ViewHolder, data: InfoBean, lastData: InfoBean?, position: Int, itemCounts: Int) {
        // The inherited text binding runs first, and this method then adds the video-specific
        // views.
        super.convert(holder, data, lastData, position, itemCounts)
        // 16:9 container sized once from the screen width minus side spacing
        if (videoHeight == 0) {
            videoWidth = DeviceUtils.getScreenWidth(holder.convertView.context) - holder.convertView.resources.getDimensionPixelOffset(R.dimen.spacing_mid) *2
            // Dividing before multiplying truncates, so a width of 1000 gives 1000 / 16 = 62, then
            // 62 * 9 = 558, not 562.
            videoHeight = videoWidth / 16 * 9
        }
        (holder.getView(R.id.fl_video_container) as FrameLayout).layoutParams.height = videoHeight

        // Any exception while starting the loads is only printed, so the row keeps its text
        // binding without images.
        try {
            Glide.with(holder.convertView.context)
                    .load(data.medias[0].image.url)
                    .apply(RequestOptions
                            .bitmapTransform(BlurTransformation(40, 6))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(object : CustomViewTarget<ImageView, Drawable>(
                            holder.getImageViwe(R.id.item_info_imag_bg)
                    ) {

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // The error drawable may be null, which clears the background, but the
                            // sharp load still starts.
                            showBackgroundAndSharpImage(errorDrawable)
                        }

                        // The sharp image is requested after the blurred one arrives, or after
                        // the blur load fails.
                        override fun onResourceReady(resource: Drawable,
                                                     transition: Transition<in Drawable>?) {
                            showBackgroundAndSharpImage(resource)
                        }

                        private fun showBackgroundAndSharpImage(background: Drawable?) {
                            // The blurred drawable goes on the view's background, not its image
                            // source.
                            holder.getImageViwe(R.id.item_info_imag_bg).background = background
                            Glide.with(holder.convertView.context)
                                    .load(data.medias[0].image.url)
                                    .apply(RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .error(R.drawable.shape_default_error_image))
                                    .into(holder.getImageViwe(R.id.iv_video_image))
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isForViewType(item: InfoBean, position: Int): Boolean {
        // Matches entries with one or two medias whose first has a video; null, empty or
        // three-plus media lists fall to other row types.
        return !(item.medias == null || item.medias.isEmpty()) && item.medias.size < 3 && item.medias[0].video != null
    }

}
