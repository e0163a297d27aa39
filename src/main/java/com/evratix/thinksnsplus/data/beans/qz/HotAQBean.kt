/*
 * Immutable data record whose fields all have defaults, with a nested record holding feed and
 * participator tallies.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class HotAQBean (
    val isSHow : Boolean = true,
    val burst_at: String = "",
    val burst_icon: String = "",
    val city: String= "",
    val counts: Counts= Counts(),
    val cover: Any? = Any(),
    val description: String= "",
    val hoted_at: String= "",
    val hoted_icon: String= "",
    val id: Int= 0,
    val task: Int= 0,
    val task_points: Int= 0,
    val task_points_description: String= "",
    val title: String= "",
    val top_at: String= ""
) {
    /**
     * Both tallies default to zero and are reached through the outer counts field.
     */
    data class Counts(
        val feeds: Int=0,
        val participator: Int=0
    )
}
