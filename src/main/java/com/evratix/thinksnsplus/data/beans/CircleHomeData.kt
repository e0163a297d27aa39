package com.evratix.thinksnsplus.data.beans

/**
 * Wraps the header in a DynamicDetailBean so it can sit in the same list as feed items.
 */
fun CircleDynamicHeaderViewBean.toDynamic(): DynamicDetailBean {
    var result = DynamicDetailBean()
    // marks the item as circle header data
    result.feed_from = -1001
    result.circleDynamicHeaderViewBean =this
    return result
}
