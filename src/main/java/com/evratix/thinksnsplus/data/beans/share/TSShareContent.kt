package com.evratix.thinksnsplus.data.beans.share

open class TSShareContent {
}
