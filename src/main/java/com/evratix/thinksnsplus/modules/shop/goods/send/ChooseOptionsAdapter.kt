/*
 * Renders option strings as tags in a FlowLayout. The last position is always drawn as an "add"
 * tag with an icon and no delete button. Every other tag shows a delete button, and a tap on it
 * reports that tag's position to the listener set through setOnCancelClickListener. Taps are
 * throttled to one per second, and they are ignored while no listener is set.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.concurrent.TimeUnit

class ChooseOptionsAdapter(private var context: Context, datas: MutableList<String>) : TagAdapter<String>(datas) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var cancelListener: OnCancelClickListener? = null


    override fun getView(parent: FlowLayout, position: Int, data: String): View {

        val childrenView: View = inflater.inflate(R.layout.item_goods_options, parent, false)
        val tvContent = childrenView.findViewById<TextView>(R.id.tv_name)
        val ivDelete = childrenView.findViewById<ImageView>(R.id.iv_cancle)

        // The last index is the add tag. For example, with 3 items position 2 gets the add style;
        // with a single item, that item is the add tag.
        if (count - 1 == position) {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorW3))
            val leftDrawable = UIUtils.getCompoundDrawables(context, R.mipmap.ico_goods_add)
            tvContent.setCompoundDrawables(leftDrawable, null, null, null)
            // INVISIBLE hides the delete button but keeps its space, so the add tag stays the same
            // size as the others.
            ivDelete.visibility = View.INVISIBLE
        } else {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
            tvContent.setCompoundDrawables(null, null, null, null)
            ivDelete.visibility = View.VISIBLE
            // The position is captured when the view is built, so the listener receives the index
            // the tag had at that time.
            RxView.clicks(ivDelete).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        cancelListener?.onCancelClick(position)
                    }
        }
        tvContent.setText(data)
        return childrenView
    }

    interface OnCancelClickListener {
        fun onCancelClick(position: Int)
    }

    fun setOnCancelClickListener(listener: OnCancelClickListener) {
        cancelListener = listener
    }
}
