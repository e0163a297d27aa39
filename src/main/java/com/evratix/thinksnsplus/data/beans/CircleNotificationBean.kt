package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * A notice of a circle (join requests, reviews). Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class CircleNotificationBean : Serializable
