package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * Who may post in a circle. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class CirclePubPermission : Serializable
