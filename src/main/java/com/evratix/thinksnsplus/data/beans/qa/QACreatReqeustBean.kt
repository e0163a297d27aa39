package com.evratix.thinksnsplus.data.beans.qa

import java.io.Serializable

/**
 * A question being created or edited. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class QACreatReqeustBean : Serializable
