/*
 * Binds ImageBean items into square thumbnail cells sized to fit four per row, loads each with
 * Glide from either a remote url or a local path, and opens a full-screen list viewer on tap. The
 * isNetImage flag chooses which field is loaded and turns off the empty-slot placeholder used in
 * local picking mode. showLargeImages is open so subclasses can change the tap action.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.image_list.toImageListPopBean
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

open class ChooseImageShowAdapter(context: Context,
                                   datas: List<ImageBean>,
                                   private val isNetImage: Boolean = false) : CommonAdapter<ImageBean>(context, R.layout.item_choose_image_show, datas) {
    override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
        // Cell side is the window width minus two large spacings and three 10 dp gaps, split over
        // four columns; for example, 1080 px with 30 px spacing and 30 px gaps gives (1080 − 60 −
        // 90) / 4 = 232 px.
        val with = (UIUtils.getWindowWidth(context) - context.resources.getDimensionPixelSize(R.dimen.spacing_large) * 2 - ConvertUtils.dp2px(context, 10.toFloat()) * 3) / 4
        holder.convertView.layoutParams.apply {
            width = with
            height = with
        }
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        //如果是没有选择图片，展示空图
        if (!isNetImage && TextUtils.isEmpty(imageBean.imgUrl)) {
            imageView.setImageResource(R.drawable.shape_default_image)
            holder.setVisible(R.id.iv_placeholder, View.VISIBLE)
        } else {
            holder.setVisible(R.id.iv_placeholder, View.GONE)
            Glide.with(context)
                    .load(if (isNetImage) imageBean.url else imageBean.imgUrl)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_error_image)
                    .into(imageView)
        }
        imageView.setOnClickListener {
            showLargeImages(holder, imageBean, position)
        }
    }

    open fun showLargeImages(holder: ViewHolder, imageBean: ImageBean, position: Int) {
        // Every item is converted for the viewer, and items the conversion maps to null are left
        // out.
        val bigThumbs = datas.mapNotNull {
            it.toImageListPopBean()
        }.toMutableList()
        val view = holder.getView<ImageView>(R.id.iv_img)
        //注意：会用到ImageViewerPopupView的updateSrcView方法更新当前view
        TSShowImageListPop.showLargeImageList(holder.convertView.context, bigThumbs, view, position) { popupView, _ ->
            popupView.updateSrcView(view)
        }
    }

}
