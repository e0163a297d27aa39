/*
 * Hosts ShoppingCartFragment in the TSActivity shell and passes the launching intent's extras to
 * the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent

import com.evratix.baseproject.base.TSActivity

class ShoppingCartActivity: TSActivity<ShoppingCartPresenter, ShoppingCartFragment>(){

    override fun getFragment(): ShoppingCartFragment {
        return ShoppingCartFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
    }

    companion object {
        /**
         * The intent carries no extras, so getFragment passes null extras to newInstance when the
         * screen is opened through this method.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, ShoppingCartActivity::class.java))
        }
    }

}
