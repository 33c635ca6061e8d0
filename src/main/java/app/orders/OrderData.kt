/*
 * Carries one order's display fields, plus the Order object itself, across Android Parcel
 * boundaries. writeToParcel and CREATOR.createFromParcel form a pair: fields go out and come back
 * in one fixed sequence, with Order sent as a Serializable.
 */
package app.orders

import android.os.Parcel
import android.os.Parcelable
import com.draledor.acuvue.consumer.data.models.Order

data class OrderData(
    private val order: Order,
    private val orderNumber: String,
    private val orderDate: String,
    private val productSize: Int,
    private val brandId: String,
    private val brandName: String,
    private val amount: Int,
    private val statusText: String,
    private var statusIconRes: Int
) : Parcelable


{
    // The write order must match the read order in createFromParcel exactly. A field that is
    // reordered or added on only one side shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(order)
            writeString(orderNumber)
            writeString(orderDate)
            writeInt(productSize)
            writeString(brandId)
            writeString(brandName)
            writeInt(amount)
            writeString(statusText)
            writeInt(statusIconRes)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {
            // Each readString()!! relies on writeToParcel having stored a non-null String at that
            // same position.
            return OrderData(
                parcel.readSerializable() as Order,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
