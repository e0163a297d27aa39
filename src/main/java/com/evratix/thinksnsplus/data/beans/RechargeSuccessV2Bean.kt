package com.evratix.thinksnsplus.data.beans

open class RechargeSuccessV2Bean {
}
