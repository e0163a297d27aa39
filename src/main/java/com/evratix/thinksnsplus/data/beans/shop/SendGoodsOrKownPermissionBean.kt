package com.evratix.thinksnsplus.data.beans.shop

import java.io.Serializable

/**
 * Whether the user may put goods or knowledge items on sale. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class SendGoodsOrKownPermissionBean : Serializable
