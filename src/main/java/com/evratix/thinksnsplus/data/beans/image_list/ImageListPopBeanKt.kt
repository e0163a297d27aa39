@file:JvmName("ImageListPopBeanKt")

package com.evratix.thinksnsplus.data.beans.image_list

import com.evratix.baseproject.base.ImageBean
import com.evratix.thinksnsplus.utils.ImageUtils

/**
 * Converts an image bean into the bean used by the image list popup; null stays null.
 */
fun ImageBean?.toImageListPopBean(): ImageListPopBean? {
    if (this == null) return null
    // A missing url becomes an empty string, because the popup bean's url is non-null.
    return ImageListPopBean(
        url ?: "", uri, glideUrl,
        dimension?.let {
            // Without dimension data the image is treated as neither long nor big-large, so both
            // flags fall back to false.
            ImageUtils.isLongImage(it.height, it.width)
        } ?: false,
        ImageUtils.imageIsGif(mime),
        dimension?.let {
            ImageUtils.isBigLargeImage(it.width, it.height)
        } ?: false,
        original
    )
}
