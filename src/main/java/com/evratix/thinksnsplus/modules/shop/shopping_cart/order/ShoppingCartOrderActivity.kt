/*
 * Hosts ShoppingCartOrderFragment for the order step reached from the cart. start packs the chosen
 * cart items, and the address when there is one, into the intent extras. getFragment hands those
 * extras to the fragment. componentInject builds the Dagger component with the fragment as the
 * presenter module's argument, and activity results and back presses are forwarded to the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean

class ShoppingCartOrderActivity : TSActivity<ShoppingCartOrderPresenter, ShoppingCartOrderFragment>() {

    override fun componentInject() {
        // The presenter module is built from mContanierFragment, so the injected
        // ShoppingCartOrderPresenter is tied to the fragment this activity hosts.
        DaggerShoppingCartOrderComponent
                .builder()
                .component(AppApplication.AppComponentHolder.getAppComponent())
                .shoppingCartOrderPresenterModule(ShoppingCartOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): ShoppingCartOrderFragment {
        return ShoppingCartOrderFragment.newInstance(intent.extras)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the activity only closes if the fragment's onBackPressed makes
        // it close.
        mContanierFragment.onBackPressed()
    }

    companion object {

        /**
         * address is optional; when it is null the "address_data" key is simply absent from the
         * bundle.
         */
        fun start(context: Context, shoppingCartDatas: ArrayList<ShoppingCartOrderBean>, address: GoodsAddressBean? = null) {
            val intent = Intent(context, ShoppingCartOrderActivity::class.java)
            val bundle = Bundle()
            // The list is stored as a parcelable array list under "shopping_cart_data" and reaches
            // the fragment through newInstance(intent.extras).
            bundle.putParcelableArrayList("shopping_cart_data", shoppingCartDatas)
            if (address != null) {
                bundle.putParcelable("address_data", address)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
