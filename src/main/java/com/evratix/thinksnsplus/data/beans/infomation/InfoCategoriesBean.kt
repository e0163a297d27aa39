package com.evratix.thinksnsplus.data.beans.infomation

open class InfoCategoriesBean {
}
