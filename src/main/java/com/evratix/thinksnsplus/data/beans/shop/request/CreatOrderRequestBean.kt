package com.evratix.thinksnsplus.data.beans.shop.request

open class CreatOrderRequestBean {
}
