/*
 * Mutable image entry: a required url, optional Uri, GlideUrl and original url, and three flags
 * defaulting to false.
 */
package com.evratix.thinksnsplus.data.beans.image_list

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl
import kotlin.jvm.JvmOverloads

class ImageListPopBean @JvmOverloads constructor(
        var url: String,
        var uri: Uri? = null,
        var glidUrl: GlideUrl? = null,
        var isLongImage: Boolean = false,
        var isGif: Boolean = false,
        var isBigLargeImage: Boolean = false,
        var originUrl: String? = null
)
