/*
 * Base delegate that fills item_info_text with a news item's title, author name, comment count and
 * friendly creation time. It is chosen only for items without medias. The image and video
 * delegates extend it, call its convert before binding their own views, and use its loadImage
 * helper to fetch thumbnails.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

open class InfoListItemForText(private val mIsShowContent: Boolean) : ItemViewDelegate<InfoBean> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_info_text
    }

    override fun convert(holder: ViewHolder, data: InfoBean, lastData: InfoBean?, position: Int, itemCounts: Int) {
        holder.setText(R.id.item_info_title, data.title)
                .setText(R.id.item_info_timeform, data.author?.name)
                .setText(R.id.item_info_comment, if (data.comments_count == 0)
                    holder.convertView.resources.getString(R.string.no_comment_now)
                else
                    holder.convertView
                            .resources
                            .getString(R.string.comment_num_format,
                                    ConvertUtils.numberConvert(data.comments_count.toLong()))
                )
                .setText(R.id.item_info_time, TimeUtils.getTimeFriendlyNormal(data.created_at))
    }

    /**
     * Matches only items whose medias list is null or empty, so any item with at least one media
     * falls to the other delegates.
     */
    override fun isForViewType(item: InfoBean, position: Int): Boolean {
        return item.medias == null || item.medias.isEmpty()
    }

    /**
     * Helper for subclasses that decodes url as a bitmap into imageView. It shows
     * shape_default_image while loading and on failure, and caches both the source and the
     * transformed data on disk.
     */
    fun loadImage(imageView: ImageView, url: String) {
        Glide.with(imageView.context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions()
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image))
                .into(imageView)
    }

}
