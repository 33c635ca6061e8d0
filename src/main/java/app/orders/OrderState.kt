/*
 * Lists the screen states OrdersViewModel can hold, as parcelable values. Only
 * HasFittingsAndOrders carries data, an optional OrderData.
 */
package app.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OrderState : Parcelable {

    @Parcelize
    data object Initial : OrderState()

    @Parcelize
    data object NoFittings : OrderState()

    @Parcelize
    data object HasFittingsNoOrders : OrderState()

    @Parcelize
    data class HasFittingsAndOrders(
        val orderData: OrderData?
    ) : OrderState()
}
