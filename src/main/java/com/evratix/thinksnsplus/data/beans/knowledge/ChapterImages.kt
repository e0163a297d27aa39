package com.evratix.thinksnsplus.data.beans.knowledge

import com.evratix.baseproject.base.ImageBean
import java.io.Serializable

/**
 * The pictures of a chapter's rich text, as its page's script hands them over when one is tapped:
 * the tapped one's index and the list of them.
 */
class ChapterImages : Serializable {
    var index: Int = 0
    var imageList: List<ImageBean>? = null
}
