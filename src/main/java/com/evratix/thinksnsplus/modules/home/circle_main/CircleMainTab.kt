/*
 * Tab entry for a circle pager: circleId (default 0) plus title; icon is mutable and excluded from
 * equality.
 */
package com.evratix.thinksnsplus.modules.home.circle_main

import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.VPTabBean

data class CircleMainTab @JvmOverloads constructor(
    val circleId: Long = 0L,
    val title: CharSequence
) : VPTabBean(title) {

    var icon: ImageBean? = null
}
