/*
 * Immutable pairing of a link string with a required, non-null ImageBean.
 */
package com.evratix.thinksnsplus.data.beans.infomation

import com.evratix.baseproject.base.ImageBean

data class InfoAdBean(
        val link: String,
        val image: ImageBean
)
