package com.evratix.thinksnsplus.data.beans.miniprogram

open class MiniQRResponseBean {
}
