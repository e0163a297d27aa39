/*
 * Wraps a single cover image url, which is empty by default.
 */
package com.evratix.thinksnsplus.data.beans.qa

data class CoverBean(
        var url: String = ""
)
