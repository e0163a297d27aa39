/*
 * Binds one KownledgeBean to a grid cell of item_kownledge_list: its cover image, title, subtitle
 * and a price label. The bought-courses list builds it over its own mListDatas, so cell positions
 * match indexes in that list.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.content.Context
import android.widget.ImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * One course per grid cell: cover, title, subtitle and its price in points (free when 0).
 */
class KownledgeListAdapter(context: Context, datas: List<KownledgeBean>) :
        CommonAdapter<KownledgeBean>(context, R.layout.item_kownledge_list, datas) {

    override fun convert(holder: ViewHolder, kownledgeBean: KownledgeBean, position: Int) {
        ImageUtils.loadImageDefault(holder.getView<ImageView>(R.id.iv_kownledge_cover), kownledgeBean.cover?.url)
        holder.setText(R.id.tv_kownledge_title, kownledgeBean.title ?: "")
        holder.setText(R.id.tv_kownledge_subtitle, kownledgeBean.subtitle ?: "")
        // Only a positive score gets the formatted price with the gold name, and 0 or less shows
        // the free label. For example, score 30 is formatted with 30 and the gold name.
        holder.setText(R.id.tv_kownledge_price, if (kownledgeBean.score > 0)
            mContext.getString(R.string.kownledge_score_format, kownledgeBean.score, SystemRepository.getGoldName(mContext))
        else mContext.getString(R.string.kown_free))
    }
}
