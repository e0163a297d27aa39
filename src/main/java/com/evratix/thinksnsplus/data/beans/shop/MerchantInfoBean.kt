/*
 * Merchant contact record. Every parameter has a default, so Kotlin also emits a no-argument
 * constructor.
 */
package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.baseproject.base.ImageBean

data class MerchantInfoBean(var user_id: Int = 0,
                            var qrCode: ImageBean? = null,
                            var weChat: String? = null,
                            var phone: String? = null)
