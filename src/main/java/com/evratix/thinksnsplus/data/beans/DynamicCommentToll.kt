package com.evratix.thinksnsplus.data.beans

open class DynamicCommentToll {
}
