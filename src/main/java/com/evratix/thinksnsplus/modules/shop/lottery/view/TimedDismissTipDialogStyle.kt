/*
 * Parcelable style settings for a tip dialog that dismisses itself after a delay. It holds the
 * display time, the background drawable and the gravity, plus lambdas that the dialog runs on its
 * root, image and message views to size and fill them.
 */
package com.evratix.thinksnsplus.modules.shop.lottery.view

import android.os.Parcelable
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.visible

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class TimedDismissTipDialogStyle(

    val disMillis: Long = 3000,
    @DrawableRes val bgResId: Int = R.drawable.shape_bg_corner12_solid_white,
    val gravity: Int = Gravity.CENTER,
    val rootViewSettings: @RawValue (rootView: ConstraintLayout) -> Unit = {
        val size = ConvertUtils.dp2px(it.context, 240f)

        it.layoutParams.width = size
        it.layoutParams.height = size
    },
    val imgSettings: @RawValue (imgView: ImageView) -> Unit = {
        it.setBackgroundResource(R.mipmap.ico_big_green_finish)
        it.layoutParams.width = ConvertUtils.dp2px(it.context, 100.0f)
        it.layoutParams.height = it.layoutParams.width
        it.visible()
    },
    val msgTvViewConfig: @RawValue TextView.() -> Unit = {
        text = context.getString(R.string.lottery_sign_up_success)
    }

) : Parcelable
