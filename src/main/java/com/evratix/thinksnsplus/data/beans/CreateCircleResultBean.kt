package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * What the server answers when a circle is created. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class CreateCircleResultBean : Serializable
