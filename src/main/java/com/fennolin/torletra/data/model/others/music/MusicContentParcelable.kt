/*
 * Carries one audio item through a Parcel. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.fennolin.torletra.data.model.others.music

import android.os.Parcel
import android.os.Parcelable

/**
 * One playable audio item handed to the music player (in a Bundle, hence Parcelable). link is the
 * stream address ("" until it is fetched).
 */
data class MusicContentParcelable(
    var id: Long? = null,
    var name: String? = null,
    var nameFa: String? = null,
    var imageUrl: String? = null,
    var link: String? = null,
    var duration: Int? = null,
    var agents: List<PersonParcelable>? = null
) : Parcelable {

    /**
     * readValue paired with writeValue keeps a null id or duration null across the Parcel, which
     * readLong or readInt could not do; agents is rebuilt with the person CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.createTypedArrayList(PersonParcelable.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(nameFa)
        parcel.writeString(imageUrl)
        parcel.writeString(link)
        parcel.writeValue(duration)
        parcel.writeTypedList(agents)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that it becomes the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<MusicContentParcelable> {
        override fun createFromParcel(parcel: Parcel): MusicContentParcelable = MusicContentParcelable(parcel)
        override fun newArray(size: Int): Array<MusicContentParcelable?> = arrayOfNulls(size)
    }
}
