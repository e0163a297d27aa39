/*
 * Parcelable pair of title and description, with the Parcel code generated by @Parcelize.
 */
package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LotteryTaskBean(
        val title: String,
        val desc: String
) : Parcelable
