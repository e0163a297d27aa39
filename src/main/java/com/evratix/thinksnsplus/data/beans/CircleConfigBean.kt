package com.evratix.thinksnsplus.data.beans

open class CircleConfigBean {
    class PermissionBean
}
