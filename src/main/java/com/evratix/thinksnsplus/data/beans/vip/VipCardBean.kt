package com.evratix.thinksnsplus.data.beans.vip

open class VipCardBean {
}
