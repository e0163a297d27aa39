package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity

/**
 * "查看订单" of the pay result: my mall orders, which the mall order list
 * (`shop/goods/paied/MineOrderContainerActivity`) shows.
 */
class ExchangeOrderContainerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MineOrderContainerActivity::class.java))
        finish()
    }
}
