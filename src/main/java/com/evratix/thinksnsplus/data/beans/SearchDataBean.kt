/*
 * Holds search defaults plus a list of hot terms, each a name with a string weight.
 */
package com.evratix.thinksnsplus.data.beans

data class SearchDataBean(
        val search_default: String = "",
        val search_hot: List<SearchHot> = emptyList(),
        val topic_search_default: String = ""
) {
    data class SearchHot(
            val name: String = "",
            val weight: String = ""
    )

}
