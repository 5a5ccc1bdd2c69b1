/*
 * Carries one person through a Parcel: writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that order. professions nests ProfessionParcelable items
 * the same way.
 */
package com.fennolin.torletra.data.model.others.music

import android.os.Parcel
import android.os.Parcelable

/**
 * A person (artist, narrator, …) of a music item; Parcelable so it can travel with the music list
 * in a Bundle.
 */
data class PersonParcelable(
    var id: Long? = null,
    var name: String? = null,
    var family: String? = null,
    var nickname: String? = null,
    var imageUrl: String? = null,
    var professions: List<ProfessionParcelable>? = null
) : Parcelable {

    /**
     * Each read matches the write at the same position; readValue keeps a null id null, and a null
     * professions list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ProfessionParcelable.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(family)
        parcel.writeString(nickname)
        parcel.writeString(imageUrl)
        parcel.writeTypedList(professions)
    }

    override fun describeContents(): Int = 0

    /**
     * Supplies the static CREATOR that Parcel reads rely on.
     */
    companion object CREATOR : Parcelable.Creator<PersonParcelable> {
        override fun createFromParcel(parcel: Parcel): PersonParcelable = PersonParcelable(parcel)
        override fun newArray(size: Int): Array<PersonParcelable?> = arrayOfNulls(size)
    }
}
