package com.draledor.acuvue.consumer.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What the visit left enough time for (eye check, choosing lenses, care explanation, training),
 * with the user's own text. Parcelled like Answers: each value after a presence flag.
 */
data class AdditionalInfoAboutVisit(
    var enoughTimeEyeCheck: Boolean? = null,
    var enoughTimeSuitableSelection: Boolean? = null,
    var enoughTimeCareExplanation: Boolean? = null,
    var enoughTimeUseTraining: Boolean? = null,
    var enoughTimeCustom: String? = null,
) : Parcelable {

    /** True when nothing is chosen and no text is entered. */
    fun isEmpty(): Boolean =
        enoughTimeEyeCheck != true && enoughTimeSuitableSelection != true &&
            enoughTimeCareExplanation != true && enoughTimeUseTraining != true && enoughTimeCustom.isNullOrEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(enoughTimeEyeCheck, enoughTimeSuitableSelection, enoughTimeCareExplanation, enoughTimeUseTraining)) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (value) 1 else 0)
            }
        }
        dest.writeString(enoughTimeCustom)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalInfoAboutVisit> = object : Parcelable.Creator<AdditionalInfoAboutVisit> {
            override fun createFromParcel(parcel: Parcel): AdditionalInfoAboutVisit = AdditionalInfoAboutVisit(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AdditionalInfoAboutVisit?> = arrayOfNulls(size)
        }
    }
}
