package com.evratix.thinksnsplus.data.beans.knowledge

open class SendChapterBean {
}
