package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * A category of circles. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class CircleCategoryBean : Serializable
