/*
 * Immutable value holding a name and id, with an optional type that defaults to null.
 */
package com.evratix.thinksnsplus.data.beans.eidtor

data class TopicAndAtBean(
        val name: String,
        val id: String,
        val type: String? = null
)
