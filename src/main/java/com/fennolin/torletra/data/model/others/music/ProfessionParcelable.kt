package com.fennolin.torletra.data.model.others.music

import android.os.Parcel
import android.os.Parcelable

/**
 * A profession of a music person (e.g. type "singer"); Parcelable so it can travel with the music
 * list in a Bundle.
 */
data class ProfessionParcelable(
    var code: String? = null,
    var name: String? = null,
    var type: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfessionParcelable> {
        override fun createFromParcel(parcel: Parcel): ProfessionParcelable = ProfessionParcelable(parcel)
        override fun newArray(size: Int): Array<ProfessionParcelable?> = arrayOfNulls(size)
    }
}
