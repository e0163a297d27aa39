package com.evratix.thinksnsplus.data.beans.qa

import java.io.Serializable

/**
 * A question being created or edited: its title and content, sent as the request body.
 */
class QACreatReqeustBean : Serializable {
    var title: String? = null
    var content: String? = null
}
