package com.evratix.baseproject.base

/**
 * One tab of a view-pager tab strip; subclasses add what their page needs (an id, an icon).
 */
open class VPTabBean(val titleText: CharSequence) {

    companion object {
        /**
         * The tab texts in tab order, as the tab strip takes them.
         */
        @JvmStatic
        fun getTitles(tabs: List<VPTabBean>?): List<String> = tabs?.map { it.titleText.toString() } ?: emptyList()
    }
}
