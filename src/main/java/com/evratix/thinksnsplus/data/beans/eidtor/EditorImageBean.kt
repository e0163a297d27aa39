package com.evratix.thinksnsplus.data.beans.eidtor

open class EditorImageBean {
}
