/*
 * Binds ImageBean items into image cells, each either an empty placeholder that asks the host to
 * choose an image or a loaded picture with a delete button and an optional video marker. Taps go
 * back to the host through the two position callbacks, and the host owns the list and acts on
 * those positions.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.widget.imageview.RoundImageView
import com.evratix.thinksnsplus.R

class ImageNewuiRvAdapter(val clickChooseImage:(position:Int)->Unit,
                          val removeImage:(position: Int)->Unit):BaseQuickAdapter<ImageBean,BaseViewHolder>(R.layout.layout_img_newui_item,null) {

    private fun onChooseClick(holder: BaseViewHolder, v: View){
        // The position is read when the tap happens, not when the cell is bound, so it follows any
        // later insertions or removals.
        clickChooseImage(holder.layoutPosition)
    }

    private fun onDeleteClick(holder: BaseViewHolder, v: View){
        removeImage(holder.layoutPosition)
    }

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        val rivContent = holder.getView<RoundImageView>(R.id.iv_content_img_item)
        // imgUrl takes precedence over url, and when both are null the empty string makes the cell
        // a placeholder.
        val url = item.imgUrl ?: item.url ?: ""
        val ivDelete = holder.getView<AppCompatImageView>(R.id.aiv_delete_img_item)
        val ivVideo = holder.getView<AppCompatImageView>(R.id.iv_video_play)

        // an empty url marks the "add image" placeholder cell
        when(url.isEmpty()){
            true ->{
                ivDelete.visibility = View.GONE
                rivContent.setImageResource(R.mipmap.img_edit_photo_frame)
                rivContent.setOnClickListener {
                    onChooseClick(holder,it)
                }
                ivVideo.visibility = View.GONE
            }
            false ->{
                // Cells are recycled, so each branch sets every view's visibility explicitly
                // rather than relying on what a previous item left behind.
                if (item.isVideo){
                    ivVideo.visibility = View.VISIBLE
                }else{
                    ivVideo.visibility = View.GONE
                }
                ivDelete.visibility = View.VISIBLE
                // Clears the choose listener a recycled placeholder may have set, so tapping a
                // loaded image does not trigger the choose callback.
                rivContent.setOnClickListener(null)
                val mContext = context
                // The image is decoded at the cell's layout-param size, with placeholder and error
                // drawables shown while loading or on failure.
                Glide.with(mContext)
                        .load(url)
                        .placeholder(R.drawable.shape_default_image)
                        .error(R.drawable.shape_default_error_image)
                        .override(rivContent.layoutParams.width, rivContent.layoutParams.height)
                        .into(rivContent)
                ivDelete.setOnClickListener {
                    onDeleteClick(holder,it)
                }
            }
        }
    }
}
