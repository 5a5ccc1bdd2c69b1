/*
 * Holds one scheduled entry (id, title, start and end time, description, duration), with every
 * field nullable and defaulting to null. It implements Parcelable by hand, so writeToParcel and
 * the Parcel constructor must mirror each other field for field.
 */
package com.fennolin.torletra.data.model.remote.response

import android.os.Parcel
import android.os.Parcelable

data class EpgList(
    val id: Long? = null,
    val title: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val description: String? = null,
    val duration: Long? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The cast as? Long gives
     * null for a stored null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * writeValue is used for the Longs so that a null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeString(description)
        parcel.writeValue(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpgList> {
        override fun createFromParcel(parcel: Parcel): EpgList {
            return EpgList(parcel)
        }

        override fun newArray(size: Int): Array<EpgList?> {
            return arrayOfNulls(size)
        }
    }
}
