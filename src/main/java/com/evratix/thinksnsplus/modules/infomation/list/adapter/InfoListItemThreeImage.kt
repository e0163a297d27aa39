/*
 * Binds a news item with three or more medias. After the shared text rows, it loads the first
 * three medias' images as square resized thumbnails into three views, using the inherited
 * loadImage.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.ViewHolder

class InfoListItemThreeImage(private val mIsShowContent: Boolean) : InfoListItemForText(mIsShowContent) {

    /**
     * Side length in pixels used as both width and height for every thumbnail's resize URL.
     */
    private val imageHeight = AppApplication.getContext().resources.getDimensionPixelOffset(R.dimen.info_list_item_height)
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_info_three_image
    }

    override fun convert(holder: ViewHolder, data: InfoBean, lastData: InfoBean?, position: Int, itemCounts: Int) {
        super.convert(holder, data, lastData, position, itemCounts)
        // If reading a media or building a URL throws, the exception is printed and the remaining
        // loads are skipped. Thumbnails already started still load, and the later views keep
        // whatever they showed before.
        try {
            val imageOne = data.medias[0].image
            val imageUrlOne = ImageUtils.getImageResizeUrl(imageOne, imageHeight, imageHeight, 100)
            loadImage(holder.getImageViwe(R.id.iv_image_one), imageUrlOne)

            val imageTwo = data.medias[1].image
            val imageUrlTwo = ImageUtils.getImageResizeUrl(imageTwo, imageHeight, imageHeight, 100)
            loadImage(holder.getImageViwe(R.id.iv_image_two), imageUrlTwo)

            val imageThree = data.medias[2].image
            val imageUrlThree = ImageUtils.getImageResizeUrl(imageThree, imageHeight, imageHeight, 100)
            loadImage(holder.getImageViwe(R.id.iv_image_three), imageUrlThree)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches medias lists with three or more entries. Entries after the third are not shown.
     */
    override fun isForViewType(item: InfoBean, position: Int): Boolean {
        return !(item.medias == null || item.medias.isEmpty()) && item.medias.size >= 3
    }

}
