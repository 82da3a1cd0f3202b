/*
 * Holds one game label's fields and makes them Parcelable, so the label can be passed between
 * Android components. The secondary constructor must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.nn.common.bean.chat

import android.os.Parcel
import android.os.Parcelable

data class GameTag(
    val createTime: String,
    val gameLabel: String,
    val gameLabelId: Int,
    val grade: Int,
    val imgUrl: String,
    val labelType: Int,
    val parentLabelId: Int,
    val status: Int
):Parcelable{
    /**
     * Reads follow writeToParcel's order: two strings, two ints, one string, then three ints. A
     * null string from the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(gameLabel)
        parcel.writeInt(gameLabelId)
        parcel.writeInt(grade)
        parcel.writeString(imgUrl)
        parcel.writeInt(labelType)
        parcel.writeInt(parentLabelId)
        parcel.writeInt(status)
    }

    /**
     * Parcel finds the CREATOR object to rebuild instances. newArray returns an array whose slots
     * are all null.
     */
    companion object CREATOR : Parcelable.Creator<GameTag> {
        override fun createFromParcel(parcel: Parcel): GameTag {
            return GameTag(parcel)
        }

        override fun newArray(size: Int): Array<GameTag?> {
            return arrayOfNulls(size)
        }
    }
}
