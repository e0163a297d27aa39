/*
 * Binds the photo and video grid on the goods form. Each cell is a square a quarter of itemSize
 * wide. A bean whose imgUrl and url are both empty is drawn as the add placeholder. Clicks call
 * back into SendGoodsFragment and change its shared state: delete removes the entry from
 * sendGoodsData.netPhotos and selectedPhotos, re-adds the placeholder when needed, and refreshes
 * fragment.photoAdapter. Tapping a placeholder opens a picker, and tapping a real item is handed
 * to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *  发布商品选择照片
 */
class SendGoodsPhotoAdapter(
        private val itemSize: Int,
        private val fragment: SendGoodsFragment,
        context: Context,
        list: ArrayList<ImageBean>)
    : CommonAdapter<ImageBean>(context, R.layout.item_send_goods_photo_list, list) {

    override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {

        val itemView = holder.convertView
        // For example, an itemSize of 1000 gives a cell of 250 by 250. Glide's override below
        // reuses these same sizes.
        itemView.layoutParams.width = itemSize / 4
        itemView.layoutParams.height = itemSize / 4

        val ll_choose_cover = holder.getView<LinearLayout>(R.id.ll_choose_cover)
        val iv_dynamic_img = holder.getView<FilterImageView>(R.id.iv_dynamic_img)
        val iv_dynamic_img_filter = holder.getView<View>(R.id.iv_dynamic_img_filter)
        val iv_delete = holder.getView<View>(uni.UNI9208682.R.id.iv_delete)
        val tv_record = holder.getTextView(R.id.tv_record)

        // This is the placeholder cell: it shows the frame image, with no cover strip and no GIF
        // tag.
        if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {
            iv_dynamic_img_filter.visibility = View.GONE
            ll_choose_cover.visibility = View.GONE
            iv_dynamic_img.setImageResource(R.mipmap.img_edit_photo_frame)
            iv_dynamic_img.setIshowGifTag(false)
        } else {
            val url: String
            if (!imageBean.isVideo) {
                // For images, imgUrl is preferred and url is the fallback.
                url = if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl

                ll_choose_cover.visibility = View.GONE
            } else {
                ll_choose_cover.visibility = View.VISIBLE
                // For videos, the lookup order is cover, then imgUrl, then url.
                url = if (TextUtils.isEmpty(imageBean.cover)) {
                    if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
                } else {
                    imageBean.cover
                }
            }

            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_error_image)
                    .override(itemView.layoutParams.width, itemView.layoutParams.height)
                    .into(iv_dynamic_img)

            iv_dynamic_img.setIshowGifTag(ImageUtils.imageIsGif(imageBean.mime))
        }
        // Delete is shown only when url is set. A bean that has only imgUrl gets no delete button.
        iv_delete.visibility = if (TextUtils.isEmpty(imageBean.url)) View.GONE else View.VISIBLE

        // 添加图片
        tv_record.setOnClickListener { addPhotoClick(it) }
        // 删除图片
        iv_delete.setOnClickListener { deletePhotoClick(imageBean, position, it) }
        // 图片被点击
        iv_dynamic_img.setOnClickListener { onPhotoItemClick(imageBean, position, it) }
    }

    /**
     * 添加图片点击事件
     */
    private fun addPhotoClick(view: View) {
        // The requesting page's simple name is written to a static field on PhotoSelectorImpl
        // before the selector opens.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
        // This asks for a single photo. photoSelector must be non-null, or the !! throws.
        fragment.photoSelector!!.getPhotoListFromSelector(1, null)
        fragment.replacingCover = true
    }

    /**
     * 删除图片
     */
    private fun deletePhotoClick(imageBean: ImageBean, position: Int, view: View) {

        // 移除在服务器成功上传的数据
        val netPhotos = fragment.sendGoodsData.netPhotos
        // The first uploaded entry whose video or image URL equals the bean's url is removed. The
        // loop breaks right after the remove, so iteration does not continue past the change.
        for (photo in netPhotos) {
            if (imageBean.isVideo) {
                if (photo.video.url == imageBean.url) {
                    netPhotos.remove(photo)
                    break
                }
            } else {
                if (photo.image.url == imageBean.url) {
                    netPhotos.remove(photo)
                    break
                }

            }
        }
        // 本地图片列表也需要删除被点击的item
        fragment.selectedPhotos.removeAt(position)
        // Deleting can free a slot, so the add placeholder is put back when checkHasEmptyPhoto
        // reports true.
        if (fragment.checkHasEmptyPhoto()) {
            fragment.invokeAddPlaceHolder()
        }

        fragment.photoAdapter?.notifyDataSetChanged()
    }

    /**
     * 图片被点击的回调
     *
     * @param imageBean   被点击的图
     * @param position 图片的索引
     */
    private fun onPhotoItemClick(imageBean: ImageBean, position: Int, view: View) {
        // Any exception from hiding the keyboard or from the callbacks is printed and not passed
        // on.
        try {
            // 隐藏软键盘
            DeviceUtils.hideSoftKeyboard(mContext, view)
            // 如果是占位图被点击
            if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {
                // For a placeholder, the photo selector opens when a video is already selected;
                // otherwise the media picker opens.
                if (fragment.isVideoSelected) {
                    fragment.openPhotoSelectorStatic()
                } else {
                    fragment.showMediaPickerStatic()
                }
            } else {
                fragment.onPhotoItemClick(imageBean, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
