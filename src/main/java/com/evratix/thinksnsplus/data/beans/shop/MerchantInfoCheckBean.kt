package com.evratix.thinksnsplus.data.beans.shop

import java.io.Serializable

/**
 * The review state of the user’s merchant data. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class MerchantInfoCheckBean : Serializable
