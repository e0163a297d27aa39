package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle

/**
 * "查看订单" of the pay result: my mall orders, which the mall order list
 * (`shop/goods/paied/MineOrderContainerActivity`) shows. That list waits on the refund and shipping
 * screens its order detail opens (issue 20), so it is named here by its class name, as the app
 * names LoginActivity; until it is in the build nothing opens.
 */
class ExchangeOrderContainerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            startActivity(Intent().setClassName(this, "com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        finish()
    }
}
