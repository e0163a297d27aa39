package com.evratix.thinksnsplus.data.beans.circle_rank

import java.io.Serializable

/**
 * Counts of the circles of a user. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class CircleCountBean : Serializable
