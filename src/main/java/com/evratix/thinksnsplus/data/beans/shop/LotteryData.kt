/*
 * Null-safe extension checks that turn lottery state codes into booleans; a null bean falls to the
 * else branch.
 */
package com.evratix.thinksnsplus.data.beans.shop

/**
 * Any code outside 0..5, such as 6 or null, counts as ended.
 */
fun LotteryActivityBean?.activityIsEnd() = when (this?.state) {
    0,
    1,
    2,
    3,
    4,
    5 -> false
    else -> true
}

fun LotteryActivityBean?.signUpIsEnd() = when (this?.state) {
    1 -> false
    else -> true
}

fun LotterySimpleBean?.interceptBuy() = when (this?.state) {
    0, 1 -> true
    else -> false
}

fun LotteryStatusBean?.interceptBuy() = when (this?.status) {
    0, 1 -> true
    else -> false
}
