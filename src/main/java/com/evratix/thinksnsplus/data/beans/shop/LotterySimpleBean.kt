/*
 * Parcelable lottery summary built from JSON, whose SerializedName keys fill the inherited
 * LotteryActivityBean timing, status and amount properties and which adds enrollment and win
 * flags.
 */
package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class LotterySimpleBean(
        override val id: Long,
        override val commodity_id: Long,
        @SerializedName("enroll_stime")
        override val signupStartTime: String,
        @SerializedName("enroll_etime")
        override val signupEndTime: String,
        @SerializedName("lucky_stime")
        override val lotteryStartTime: String,
        @SerializedName("lucky_etime")
        override val lotteryEndTime: String,
        @SerializedName("offer_stime")
        override val buyStartTime: String,
        @SerializedName("offer_etime")
        override val buyEndTime: String,
        @SerializedName("status")
        override var state: Int,
        override val amount: Long,
        val has_enroll: Boolean,
        val has_luck: Boolean
) : LotteryActivityBean(), Parcelable
