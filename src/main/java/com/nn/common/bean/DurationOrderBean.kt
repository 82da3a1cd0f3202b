/*
 * Holds the result of a duration top-up order as nullable strings plus an optional user id, and
 * makes it Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.nn.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 时长充值结果
 */
data class DurationOrderBean(
    val amount: String?,
    val balance: String?,
    val favourableAmount: String?,
    val nnAmount: String?,
    val nnFavourableAmount: String?,
    val orderNo: String?,
    val payAmount: String?,
    val payNnAmount: String?,
    val userId: Int?
): Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. userId is read with readValue, so a null
     * written by writeValue comes back as null, not 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.amount)
        parcel.writeString(this.balance)
        parcel.writeString(this.favourableAmount)
        parcel.writeString(this.nnAmount)
        parcel.writeString(this.nnFavourableAmount)
        parcel.writeString(this.orderNo)
        parcel.writeString(this.payAmount)
        parcel.writeString(this.payNnAmount)
        parcel.writeValue(this.userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's unparceling can find it; newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DurationOrderBean> {
        override fun createFromParcel(parcel: Parcel): DurationOrderBean {
            return DurationOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<DurationOrderBean?> {
            return arrayOfNulls(size)
        }
    }

}
