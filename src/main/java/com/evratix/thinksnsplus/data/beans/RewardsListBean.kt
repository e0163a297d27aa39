package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * A reward given to a feed. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class RewardsListBean : Serializable
