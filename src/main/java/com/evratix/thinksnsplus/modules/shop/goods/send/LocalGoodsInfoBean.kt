package com.evratix.thinksnsplus.modules.shop.goods.send

import android.widget.EditText
import androidx.annotation.StringRes

/**
 * 编辑商品信息
 */
data class LocalGoodsInfoBean(
        @StringRes val title: Int, // 标题
        @StringRes var hint: Int? = null, // 占位文字
        var content: String? = null, // 内容
        val editTextSettings: (EditText.() -> Unit) = {} // 个性化设置
)
