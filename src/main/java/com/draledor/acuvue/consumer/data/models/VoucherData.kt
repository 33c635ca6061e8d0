/*
 * Carries a voucher id, a point count and a discount flag through Android Parcels. With no
 * arguments, the id is INTERNAL_COLLECT_POINTS, points are 0 and discount is false.
 */
package com.draledor.acuvue.consumer.data.models

import android.os.Parcel
import android.os.Parcelable

data class VoucherData(
    val id: String? = "INTERNAL_COLLECT_POINTS",
    val points: Int = 0,
    val discount: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in write order, and a null string from readString is accepted because id is
     * nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(points)
        parcel.writeInt(if (discount) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherData> {
            override fun createFromParcel(parcel: Parcel) = VoucherData(parcel)
            override fun newArray(size: Int): Array<VoucherData?> = arrayOfNulls(size)
        }
    }
}
