package com.evratix.thinksnsplus.modules.mute

import android.content.Context
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean

/**
 * The mute entry of a share sheet: its icon and text (no icon when there is no user).
 */
fun getMuteShareItem(user: UserInfoBean?, context: Context): Pair<Int?, String> =
        Pair(if (user == null) null else R.mipmap.detail_share_mute, context.getString(R.string.mute_user_feed))

/**
 * The mute entry of a comment's menu: shown (with text) only for an administrator's task.
 */
fun getMuteActionItem(user: UserInfoBean?, context: Context, isAdmin: Boolean): Pair<Int?, String> =
        Pair(null, if (isAdmin && user != null) context.getString(R.string.mute_user_feed) else "")
