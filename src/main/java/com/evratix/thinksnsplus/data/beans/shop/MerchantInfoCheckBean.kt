package com.evratix.thinksnsplus.data.beans.shop

import java.io.Serializable

/**
 * The merchant check before publishing goods: whether the user has filled in his merchant (shop) info.
 */
class MerchantInfoCheckBean : Serializable {
    var has_info: Boolean = false
}
