package com.evratix.thinksnsplus.data.beans.knowledge

import java.io.Serializable

/**
 * The pictures of a chapter. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class ChapterImages : Serializable
