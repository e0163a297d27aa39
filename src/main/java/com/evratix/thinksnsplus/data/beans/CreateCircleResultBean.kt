package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * What the server answers when a circle is created or changed: the circle, of which the app reads its id.
 */
class CreateCircleResultBean : Serializable {
    var id: Long? = null
}
