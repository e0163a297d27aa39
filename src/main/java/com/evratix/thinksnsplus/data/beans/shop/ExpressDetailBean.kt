package com.evratix.thinksnsplus.data.beans.shop

open class ExpressDetailBean {
}
