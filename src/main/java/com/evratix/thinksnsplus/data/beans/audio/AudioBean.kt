package com.evratix.thinksnsplus.data.beans.audio

open class AudioBean {
}
