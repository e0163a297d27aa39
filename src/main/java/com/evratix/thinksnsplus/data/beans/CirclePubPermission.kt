package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * Who may post in a circle: a value of the circle config's publish permissions, or null when none was chosen.
 */
class CirclePubPermission : Serializable {
    var permission: String? = null
}
