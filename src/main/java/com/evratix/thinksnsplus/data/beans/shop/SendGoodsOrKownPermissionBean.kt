package com.evratix.thinksnsplus.data.beans.shop

import java.io.Serializable

/**
 * Whether the user may put goods or knowledge items on sale, as the server's can-publish answers say.
 */
class SendGoodsOrKownPermissionBean : Serializable {
    var can_publish: Boolean = false
}
