/*
 * Builds one tag view per circle for a TagFlowLayout, painting the item at selectedPosition with
 * the chosen icon and highlight colors and the rest in neutral ones. A click on a tag's card
 * reports a position through onClickItem. The adapter never changes selectedPosition itself, so
 * the new look appears only once the caller installs a fresh adapter with the reported index.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CircleTagsNewuiAdapter(datasTemp: List<CircleListBean>?, var selectedPosition:Int = -1, val mContext: Context, val onClickItem:(position:Int)->Unit):TagAdapter<CircleListBean>(datasTemp) {

    // clicking the selected item again clears the selection
    private fun onItemClick(position: Int, imageView: View){
        // Example: with selectedPosition 2, clicking item 2 reports -1 and clicking item 4 reports
        // 4.
        if (selectedPosition == position){
            onClickItem(-1)
        }else{
            onClickItem(position)
        }
    }

    /**
     * Positions are indices into the list given to the constructor, and that is what
     * selectedPosition is compared against.
     */
    override fun getView(parent: FlowLayout?, position: Int, t: CircleListBean?): View {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_topics_newui_item,parent,false)
        val cover = itemView.findViewById<CardView>(R.id.card_bg_topics_item)
        val jinghao = itemView.findViewById<AppCompatImageView>(R.id.aiv_jinghao)
        val atvContent = itemView.findViewById<AppCompatTextView>(R.id.atv_topics_content)
        // When t is null, the text is set to null and the tag shows no name.
        atvContent.text = t?.name
        if (position == selectedPosition){
            jinghao.setImageResource(R.mipmap.icon_circle_choosed_newui)
            atvContent.setTextColor(Color.parseColor("#EB1C18"))
            cover.setCardBackgroundColor(Color.parseColor("#04EB1C18"))
        }else{
            jinghao.setImageResource(R.mipmap.icon_circle_newui)
            atvContent.setTextColor(Color.parseColor("#333333"))
            cover.setCardBackgroundColor(Color.parseColor("#f7f7f7"))
        }

        cover.setOnClickListener {
            onItemClick(position,it)
        }
        return itemView
    }

}
