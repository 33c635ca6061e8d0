/*
 * Prepares order data for the orders screen. Orders from the order repository are combined with
 * the visible brands to set each order's hidden flag. That result is then combined with the cached
 * consumer lenses into one pair for observers. A pending order id kept in the application's
 * pending data can be matched against a list. Selection is posted as a ConsumableEvent, and
 * refresh clears the lens cache before calling restoreUserTrigger on the order repository.
 */
package app.orders.ui

import android.app.Application
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.brand.CombinedLiveData
import app.common.ConsumableEvent
import app.recaptcha.BaseViewModel
import app.repository.BrandRepository
import app.repository.CacheOperations
import app.repository.OrderRepository
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.Brand
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.Product

class OrdersViewModel(
    application: Application,
    private val brandRepository: BrandRepository,
    private val ordersRepository: OrderRepository,
    private val consumerLensesRepository: CacheOperations
) : BaseViewModel(application) {

    /**
     * Only selectOrder writes this backing holder; outside code sees it read-only through
     * selectedOrder.
     */
    private val selectedOrderData = MutableLiveData<ConsumableEvent>()

    val selectedOrder: LiveData<ConsumableEvent>
        get() = selectedOrderData

    /**
     * First stage: each order list goes through markHiddenOrders with the current visible brands,
     * which changes the orders in place and returns the same list.
     */
    private val ordersWithBrands: CombinedLiveData<List<Order>, List<Brand>, List<Order>> =
        CombinedLiveData(
            source1 = ordersRepository.getOrdersByUserLiveData(),
            source2 = brandRepository.visibleBrands,
            combine = { orders: List<Order>, brands: List<Brand> ->
                markHiddenOrders(orders, brands)
            }
        )

    /**
     * Second stage, fed by the first: pairs the flagged orders with what the lens cache holds; the
     * lens list is untyped, so observers must cast its elements.
     */
    val ordersWithLenses: LiveData<Pair<List<Order>, List<*>>> =
        CombinedLiveData(
            source1 = ordersWithBrands,
            source2 = consumerLensesRepository.status,
            combine = { orders: List<Order>, lenses: List<*> ->
                combinePairs(orders, lenses)
            }
        )

    fun findOrder(orderList: List<Order>): Order? {
        val orderId = getPendingOrderId()

        // A null or empty id skips the search. A non-empty id clears the pending data before
        // searching, whether or not an order matches, so a second call returns null.
        if (!TextUtils.isEmpty(orderId)) {
            AcuvueApplication.getInstance().clearPendingData()
            for (order in orderList) {
                // The pending id may equal either the order id or the order number; the first
                // order in list order that matches either one is returned.
                if (order.orderId == orderId || order.orderNumber == orderId) {
                    return order
                }
            }
        }
        return null
    }

    private fun getPendingOrderId(): String? {
        val data: Pair<String, String>? = AcuvueApplication.getInstance().pendingData
        // Only pending data whose first element is exactly "PUSH_ORDER_ID_ARG" counts as an order
        // id; any other pending pair is ignored here and not cleared.
        if (data != null && "PUSH_ORDER_ID_ARG" == data.first)
            return data.second

        return null
    }

    fun refresh() {
        // Empties the lens cache, then calls restoreUserTrigger on the order repository; no lens
        // fetch is started here.
        consumerLensesRepository.clearAll()
        ordersRepository.restoreUserTrigger()
    }

    fun totalPrice(order: Order?): Int {

        // A null order or null product list gives 0. Products without a price are skipped and each
        // price goes through toInt, so prices 12 and 5 plus one missing price sum to 17.
        if (order?.getProducts() != null)
            return order.getProducts()
                .filter { hasPrice(it) }
                .sumBy { priceAsInt(it) }
        return 0
    }

    // An order is hidden when one of its products matches a given brand
    // or belongs to an inactive dependent.
    private fun markHiddenOrders(orders: List<Order>, brands: List<Brand>): List<Order> {
        // The flag is recomputed on every order, so an order that was hidden becomes visible once
        // none of its products match.
        for (order in orders) {
            order.setHiddenForC2C(
                order.getProducts().any { product: Product ->
                    brands.any { brand: Brand ->
                        product.productCode == brand.getProduct()
                    } || product.dependent != null && !product.dependent!!.active
                }
            )
        }
        return orders
    }

    fun selectOrder(order: Order) {
        // postValue may be called from any thread and delivers later on the main thread; if two
        // calls come before delivery, only the last order is seen.
        selectedOrderData.postValue(ConsumableEvent(order))
    }

    /**
     * This is the same LiveData as the lens half of ordersWithLenses, returned without an element
     * type.
     */
    fun getConsumerLenses(): LiveData<*> {
        return consumerLensesRepository.status
    }

    private fun hasPrice(product: Product): Boolean {
        return product.price != null
    }

    private fun priceAsInt(product: Product): Int {
        return product.price?.toInt() ?: 0
    }

    private fun combinePairs(
        livePriority: List<Order>,
        liveData: List<*>
    ): Pair<List<Order>, List<*>> {
        // Uses android.util.Pair, not Kotlin's Pair, so observers read the lists through first and
        // second.
        return Pair(livePriority, liveData)
    }
}
