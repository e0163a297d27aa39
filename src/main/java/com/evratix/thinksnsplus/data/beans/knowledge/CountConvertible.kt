package com.evratix.thinksnsplus.data.beans.knowledge

import java.io.Serializable

/**
 * How many knowledge items can be converted. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class CountConvertible : Serializable
