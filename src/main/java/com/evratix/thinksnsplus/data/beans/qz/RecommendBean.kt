/*
 * Holds one recommended entry: text and ordering fields, plus a nested Data that carries an image
 * string and a link string.
 */
package com.evratix.thinksnsplus.data.beans.qz

data class RecommendBean(
        val created_at: String = "",
        val data: Data = Data(),
        val deleted_at: Any? = Any(),
        val id: Int = 0,
        val sort: Int = 0,
        val space_id: Int = 0,
        val title: String = "",
        val type: String = "",
        val updated_at: String = ""
) {
    data class Data(
            val image: String = "",
            val link: String = ""
    )
}
