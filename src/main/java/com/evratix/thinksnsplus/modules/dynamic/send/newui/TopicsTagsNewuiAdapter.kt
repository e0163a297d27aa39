/*
 * Flow-layout adapter for topic tags, with three looks. Rows built with isSelected true show every
 * tag in red. In a selectable row, a tag whose id is in chooseTopics is greyed and cannot be
 * tapped. Any other tag is dark and tappable. Taps call onClickItem with that tag's bean.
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
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 话题标签：isSelected 为已选的一行（红色），否则为可选的一行，已选过的话题灰掉且点不了
 */
class TopicsTagsNewuiAdapter(
    list: List<QATopicListBean>,
    private val isSelected: Boolean,
    private val mContext: Context,
    private val chooseTopics: List<QATopicListBean>?,
    private val onClickItem: (QATopicListBean) -> Unit
) : TagAdapter<QATopicListBean>(list) {

    override fun getView(parent: FlowLayout?, position: Int, t: QATopicListBean): View {
        // Each call inflates a new view, so no state from earlier tags carries over.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_topics_newui_item, parent, false)
        val cover = itemView.findViewById<CardView>(R.id.card_bg_topics_item)
        val jinghao = itemView.findViewById<AppCompatImageView>(R.id.aiv_jinghao)
        val content = itemView.findViewById<AppCompatTextView>(R.id.atv_topics_content)
        content.text = t.title
        // Matching is by id, not by object. A null chooseTopics, or any tag in a selected row, is
        // never marked chosen.
        val chosen = !isSelected && chooseTopics?.any { it.id == t.id } == true
        when {
            isSelected -> {
                jinghao.setImageResource(R.mipmap.icon_circle_choosed_newui)
                content.setTextColor(Color.parseColor("#EB1C18"))
                // The card uses the text's red with a very low alpha prefix, giving a faint tint
                // behind red text.
                cover.setCardBackgroundColor(Color.parseColor("#04EB1C18"))
            }
            chosen -> {
                jinghao.setImageResource(R.mipmap.icon_circle_newui)
                content.setTextColor(Color.parseColor("#BBBBBB"))
                cover.setCardBackgroundColor(Color.parseColor("#f7f7f7"))
            }
            else -> {
                jinghao.setImageResource(R.mipmap.icon_circle_newui)
                content.setTextColor(Color.parseColor("#333333"))
                cover.setCardBackgroundColor(Color.parseColor("#f7f7f7"))
            }
        }
        // Chosen tags get no listener. Tags in a selected row and free tags both report taps.
        if (!chosen) {
            cover.setOnClickListener { onClickItem(t) }
        }
        return itemView
    }
}
