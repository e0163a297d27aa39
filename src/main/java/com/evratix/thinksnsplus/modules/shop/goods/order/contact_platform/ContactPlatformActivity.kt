/*
 * Hosts ContactPlatformFragment, hands it the launch extras, and builds the Dagger component with
 * that fragment as the contract view. Callers open it through start, which packs a contact type
 * tag and the goods order into the intent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class ContactPlatformActivity : TSActivity<ContactPlatformPresenter, ContactPlatformFragment>() {

    override fun getFragment(): ContactPlatformFragment {
        return ContactPlatformFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The module receives the container fragment as ContactPlatformContract.View for the
        // presenter graph.
        DaggerContactPlatformContractComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .builderParam(ContactPlatformContractModule(mContanierFragment))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    companion object {
        const val BUNDLE_CONTACT_TYPE = "bundle_contact_type"
        const val BUNDLE_CONTACT_GOODS_ORDER = "bundle_contact_goods_order"
        /**
         * Type tags are strings and travel as the BUNDLE_CONTACT_TYPE extra.
         */
        const val CONTACT_TYPE_ONE = "1"
        const val CONTACT_TYPE_ZERO = "0"

        fun start(context: Context, tag: String, goodsOrderBean: GoodsOrderBean) {
            val bundle = Bundle()
            bundle.putString(BUNDLE_CONTACT_TYPE, tag)
            // GoodsOrderBean must be Parcelable to go into the bundle.
            bundle.putParcelable(BUNDLE_CONTACT_GOODS_ORDER, goodsOrderBean)
            val intent = Intent(context, ContactPlatformActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
