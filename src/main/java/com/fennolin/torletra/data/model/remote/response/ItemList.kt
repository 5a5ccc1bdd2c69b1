package com.fennolin.torletra.data.model.remote.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One choice of a search filter (code sent to the server, name shown). Parcelable so a picked
 * filter can travel in a Bundle inside ItemListObject.
 */
data class ItemList(
    val name: String?,
    val code: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemList> {
        override fun createFromParcel(parcel: Parcel): ItemList = ItemList(parcel)
        override fun newArray(size: Int): Array<ItemList?> = arrayOfNulls(size)
    }
}
