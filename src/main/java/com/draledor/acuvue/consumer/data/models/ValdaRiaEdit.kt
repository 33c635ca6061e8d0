/*
 * Holds a screen number, a birth date stored as a Long and a wrong-birthday flag, with Parcelable
 * written out by hand.
 */
package com.draledor.acuvue.consumer.data.models

import android.os.Parcel
import android.os.Parcelable

data class ValdaRiaEdit(
        val screenNumber: Int,
        val dateOfBirth: Long,
        val wrongBirthDay: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and the Boolean comes back
     * true for any nonzero Int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt() != 0) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(screenNumber)
        parcel.writeLong(dateOfBirth)
        parcel.writeInt(if (wrongBirthDay) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR, so it becomes the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ValdaRiaEdit> {
        override fun createFromParcel(parcel: Parcel) = ValdaRiaEdit(parcel)

        override fun newArray(size: Int): Array<ValdaRiaEdit?> = arrayOfNulls(size)
    }


}
