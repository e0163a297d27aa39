package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * The tip shown to a new member of a circle. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class CircleNewJoinerTipBean : Serializable
