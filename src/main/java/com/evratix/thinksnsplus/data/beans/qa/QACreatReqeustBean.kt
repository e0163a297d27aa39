package com.evratix.thinksnsplus.data.beans.qa

open class QACreatReqeustBean {
}
