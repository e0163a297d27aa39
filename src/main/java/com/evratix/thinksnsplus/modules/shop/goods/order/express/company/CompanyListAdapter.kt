/*
 * Fills each express-company row's single text view with the company name. CommonAdapter supplies
 * the row layout and view holder, so convert is the only binding step.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 快递公司: one name a row.
 */
class CompanyListAdapter(context: Context?, datas: List<ExpressCompany>) :
        CommonAdapter<ExpressCompany>(context, R.layout.item_express_company, datas) {

    override fun convert(holder: ViewHolder, company: ExpressCompany, position: Int) {
        holder.setText(R.id.tv_company_name, company.name)
    }
}
