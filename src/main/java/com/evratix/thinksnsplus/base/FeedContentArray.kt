/*
 * Immutable content entry whose fields, even height and width, are all strings.
 */
package com.evratix.thinksnsplus.base

data class FeedContentArray(
        val id: String,
        val type: String,
        val value: String,
        val cover: String,
        val height: String,
        val width: String
               )
