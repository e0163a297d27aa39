/*
 * Serializable wrapper around a single non-null address string.
 */
package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

data class DynamicQueryLocationBean(
        val address: String
) : Serializable
