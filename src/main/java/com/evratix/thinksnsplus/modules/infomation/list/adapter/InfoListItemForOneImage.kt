/*
 * Binds a news item row that has a cover image. The title, author, comment and time rows come from
 * the text delegate, and this class adds a summary line and a cover loaded at a fixed pixel size.
 * Its type test accepts every item, so it overlaps the tests of the other delegates.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.ViewHolder

class InfoListItemForOneImage(mIsShowContent: Boolean) : InfoListItemForText(mIsShowContent) {

    /**
     * Cover size in pixels, read from dimension resources once per delegate instance. It is passed
     * both to the resize URL builder and to Glide's override, so the requested and decoded sizes
     * agree.
     */
    private val coverWidth = AppApplication.getContext().resources.getDimensionPixelOffset(R.dimen.info_list_item_cover_width)
    private val coverHeight = AppApplication.getContext().resources.getDimensionPixelOffset(
            R.dimen.info_list_item_cover_height)

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_info_one_image
    }

    override fun convert(holder: ViewHolder, data: InfoBean, lastData: InfoBean?, position: Int, itemCounts: Int) {
        super.convert(holder, data, lastData, position, itemCounts)
        // The summary is hidden with GONE, so it takes no space, when it is null or empty.
        // TextUtils.isEmpty treats null as empty.
        holder.setText(R.id.tv_summary, data.summary)
                .setVisible(R.id.tv_summary,if (TextUtils.isEmpty(data.summary)) View.GONE else View.VISIBLE)
        val cover = data.cover
        // A null cover leaves coverUrl null. Glide then fails the request and shows the default
        // cover drawable, so a row without a cover still shows an image.
        val coverUrl = if (cover != null) ImageUtils.getImageResizeUrl(cover, coverWidth, coverHeight, 100) else null
        val imageView = holder.getImageViwe(R.id.item_info_imag)
        Glide.with(imageView.context)
                .load(coverUrl)
                .apply(RequestOptions()
                        .override(coverWidth, coverHeight)
                        .error(R.mipmap.ico_info_cover_default) // 错误占位
                        .placeholder(R.mipmap.ico_info_cover_default)  // 加载占位
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView)
    }

    /**
     * Returns true for any item, whether or not it has medias.
     */
    override fun isForViewType(item: InfoBean, position: Int): Boolean {
        return true
    }
}
