/*
 * Declares a RecommendBean adapter on the item_recommend layout, built with no initial list, so
 * data must be given later through the base adapter.
 */
package com.evratix.thinksnsplus.data.beans.qz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qz.RecommendBean

class RecommendAdapter:BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.item_recommend) {

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
    }

}
