/*
 * Describes one hot search entry with title, timestamps, icons, task points and nested feed and
 * participant counts; every property has a default, allowing construction with no arguments.
 */
package com.evratix.thinksnsplus.data.beans

data class SearchHotBean(
        val burst_at: String = "",
        val burst_icon: String = "",
        val city: String = "",
        val counts: Counts = Counts(0, 0),
        val cover: Any? = Any(),
        val description: String = "",
        val hoted_at: String = "",
        val hoted_icon: String = "",
        val id: Int = 0,
        val task: Int = 0,
        val task_points: Int = 0,
        val task_points_description: String = "",
        val title: String = "",
        val top_at: String = ""
) {
    data class Counts(
            val feeds: Int = 0,
            val participator: Int = 0
    )
}
