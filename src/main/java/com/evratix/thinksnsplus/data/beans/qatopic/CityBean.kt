/*
 * Holds a single address string as an immutable value.
 */
package com.evratix.thinksnsplus.data.beans.qatopic

data class CityBean(val address: String)
