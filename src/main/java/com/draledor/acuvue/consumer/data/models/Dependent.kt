/*
 * Models a dependent profile linked to a consumer, passed as a Parcelable or Serializable. Helpers
 * format its name, initial and dates and pick an avatar by position; writeToParcel and CREATOR
 * must share one field order, with consents stored as a count then each entry.
 */
package com.draledor.acuvue.consumer.data.models

import android.os.Parcel
import android.os.Parcelable
import app.brand.DateTimes
import childprofile.RenneNixImageMap
import java.io.Serializable

data class Dependent(
    val id: String?,
    val active: Boolean = true,
    val consumerId: String,
    val dateOfBirth: String,
    val upcomingDeactivationDate: String? = null,
    val firstName: String,
    val lastName: String,
    val clExperience: String,
    val consents: List<Consent>,
    val deleted: Boolean = false,
): Parcelable, Serializable {

    fun fullName(): String {
        return "$firstName $lastName"
    }

    fun firstNameLetter(): String {
        // Takes the first character and uppercases it, so "lena" gives "L"; an empty firstName
        // makes first() throw NoSuchElementException.
        return firstName.first().toString().uppercase()
    }

    fun dateOfBirth(): String {
        // Parses the stored string with DateTimes.parseDateOrNow and formats the resulting millis
        // as a short date.
        return DateTimes.convertToShortDate(DateTimes.parseDateOrNow(dateOfBirth).millis)
    }

    fun upcomingDeactivationDate(): String? {
        // Returns null when no deactivation date is set; otherwise formats it the same way as
        // dateOfBirth().
        return upcomingDeactivationDate?.let {
            DateTimes.convertToShortDate(DateTimes.parseDateOrNow(upcomingDeactivationDate).millis)
        }
    }

    fun getChildAvatarId(position: Int):Int {
        // Falls back to the default avatar drawable when the position has no mapped image
        return RenneNixImageMap.map()[position] ?: 2131231467
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans are written as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(consumerId)
        parcel.writeString(dateOfBirth)
        parcel.writeString(upcomingDeactivationDate)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(clExperience)
        // The count tells createFromParcel how many Consent entries to read back.
        parcel.writeInt(consents.size)
        consents.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (deleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dependent> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Dependent {
            // Reads fields in exactly the order writeToParcel wrote them; fields read with !!
            // throw NullPointerException if a null string was written.
            return Dependent(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Consent?>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readParcelable(Dependent::class.java.classLoader))
                    }
                } as List<Consent>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Dependent?> {
            return arrayOfNulls(size)
        }
    }
}
