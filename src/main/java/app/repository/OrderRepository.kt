/*
 * Keeps a user's orders in the local Room database and calls the GraphQL service to sync orders,
 * price order contracts, list vouchers, and place or cancel orders. ordersByUserLiveData follows
 * userIdTrigger through switchMap, so restoreUserTrigger, clearUserTrigger, clear and insertOrders
 * decide whose stored orders its observers receive. Remote calls return Flows whose responses
 * DataMapper turns into models. Placing and cancelling first pass the response to
 * handleGraphQlError, which throws a typed exception into the flow when the response carries
 * errors. Vouchers become VoucherItems, and image vouchers get a Glide request that carries the
 * stored access token as a bearer header.
 */
package app.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.brand.AppPreferences
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.OrderAnyException
import com.draledor.acuvue.consumer.data.models.OrderPackCountNotSatisfiedException
import com.draledor.acuvue.consumer.data.models.SolutionsOverlimitedException
import com.draledor.acuvue.consumer.data.models.StoreHasNoSolutionsContractException
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.draledor.acuvue.consumer.type.OrderCancellationSurveyInput
import com.draledor.acuvue.consumer.type.OrderContractInput
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.factories.ApolloRepository
import app.factories.DataMapper
import graphql.GqlError
import graphql.Response
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.graphql.operations.CancelOrderMutation
import app.graphql.operations.CreateOrderMutation
import voucher.VoucherItem

class OrderRepository(
    private val applicationDatabase: ApplicationDatabase,
    private val gQLServices: ApolloRepository,
    private val sharedPrefsHelper: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private val TAG = OrderRepository::class.java.simpleName
    }

    /**
     * Each new value, null included, makes switchMap call observeOrders with that value and drop
     * the previous source.
     */
    private val userIdTrigger = MutableLiveData<String?>()

    /**
     * Stored orders of the current user, reloaded whenever userIdTrigger changes.
     */
    private val ordersByUserLiveData: LiveData<List<Order>> = userIdTrigger.switchMap { userId ->
        applicationDatabase.orderDao().observeOrders(userId)
    }

    /**
     * Runs restoreUserTrigger, which writes userIdTrigger.value. LiveData.setValue must run on the
     * main thread, so the repository has to be built there.
     */
    init {
        restoreUserTrigger()
    }

    fun restoreUserTrigger() {
        // A null or empty stored id leaves the trigger as it was.
        if (!TextUtils.isEmpty(sharedPrefsHelper.currentUserId)) {
            userIdTrigger.value = sharedPrefsHelper.currentUserId
        }
    }

    fun clearUserTrigger() {
        userIdTrigger.value = null
    }

    /** All stored orders for [userId]. */
    fun observeOrdersByUser(userId: String): Flow<List<Order>> =
        applicationDatabase.orderDao().getOrdersFlow(userId)

    fun getOrdersByUserLiveData(): LiveData<List<Order>> = ordersByUserLiveData

    suspend fun loadOrders(orderId: String): Order? =
        applicationDatabase.orderDao().getOrdersForUser(orderId)

    /** Stored packs for [userId]. */
    fun getPacksForUser(userId: String) = applicationDatabase.packDao().getPacksForUser(userId)

    fun saveOrders(orders: List<Order>) {
        // The flag is written before the try block, so it changes even if the database write
        // fails. An empty list sets it to false and leaves the stored rows untouched.
        sharedPrefsHelper.setContainsOrders(orders.isNotEmpty())
        try {
            if (orders.isNotEmpty()) {
                applicationDatabase.orderDao().replaceOrders(orders, sharedPrefsHelper.currentUserId)
                LogInstrumentation.d(TAG, "Success on call insertOrders")
            }
        } catch (e: Exception) {
            LogInstrumentation.d(TAG, "Exception on call insertOrders: $e")
        }
    }

    /**
     * The current user id is read again for each response. catch logs the error and completes the
     * flow without emitting, so collectors see completion, not an exception. flowOn moves the
     * fetch, map and catch onto ioDispatcher.
     */
    fun syncOrdersFlow(): Flow<List<Order>> {
        return gQLServices.fetchTerms()
            .map { response -> DataMapper.mapOrders(response, sharedPrefsHelper.currentUserId) }
            .catch { e ->
                LogInstrumentation.d(TAG, "Exception on call getOrders: $e")
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Fetch order contract for the given input.
     */
    fun submitOrderContract(orderContractInput: OrderContractInput) =
        gQLServices.fetchOrderContract(
            orderContractInput = orderContractInput
        ).map { response -> DataMapper.mapPotentialPointsResponse(response) }

    /**
     * Fetch the vouchers for the given order contract.
     */
    fun updateContract(orderContractInput: OrderContractInput): Flow<List<VoucherItem>?> =
        gQLServices.fetchContractDocument(
            orderContractInput = orderContractInput
        ).map { response ->
            val voucherList = DataMapper.mapAvailableVouchers(response)
            // Each voucher is converted independently through toVoucherItem.
            val vouchers = voucherList.map { voucher ->
                voucher.toVoucherItem()
            }
            vouchers
        }

    private fun Voucher.toVoucherItem(): VoucherItem {
        // Only the exact type "discount" gives a DiscountVoucherItem. Any other type, null
        // included, gives an image item.
        return when (type) {
            "discount" -> VoucherItem.DiscountVoucherItem(this, Int.MAX_VALUE, true)
            else -> VoucherItem.ImageVoucherItem(
                voucher = this,
                imageRequest = buildVoucherImageRequest(this)
            )
        }
    }

    private fun buildVoucherImageRequest(voucher: Voucher): GlideUrl? {
        val imgUrl = voucher.image
        // A null or "" image means no request is built and no header is created.
        if (imgUrl.isNullOrEmpty()) return null

        val headers = LazyHeaders.Builder()
            .addAuthorization()
            .build()

        return GlideUrl(
            imgUrl,
            headers
        )
    }

    /**
     * The token is read while the voucher list is mapped, so a later token change doesn't affect
     * requests already built.
     */
    private fun LazyHeaders.Builder.addAuthorization() = addHeader(
        "Authorization",
        String.format("Bearer %s", sharedPrefsHelper.accessToken)
    )

    /**
     * Create an order from the order contract.
     */
    fun requestContract(orderContractInput: OrderContractInput): Flow<Order?> =
        gQLServices.placeOrder(order = CreateOrderMutation(orderContractInput))
            .map { response ->
                handleGraphQlError(response)
                // handleGraphQlError runs first. If it throws, the flow fails with that exception
                // and mapOrderResult never sees the response.
                val order = DataMapper.mapOrderResult(response, sharedPrefsHelper.currentUserId)
                order
            }

    /**
     * Cancel an order with its cancellation survey.
     */
    fun cancelOrderSurvey(orderId: String, orderCancellationInput: OrderCancellationSurveyInput): Flow<String?> =
        gQLServices.cancelOrder(
            cancelOrder = CancelOrderMutation(
                orderId = orderId,
                orderCancellationSurvey = orderCancellationInput
            )
        ).map { response ->
            handleGraphQlError(response)
            // Gives null when data, cancelOrder or id is missing.
            response.data?.cancelOrder?.id?.toString()
        }

    /**
     * No error check or dispatcher change here, so errors and threading follow the flow that
     * fetchGames returns.
     */
    fun getOrdersFlow() =
        gQLServices.fetchGames()
            .map { response -> DataMapper.mapAvailableLenses(response) }

    private fun <T : com.apollographql.apollo3.api.Operation.Data> handleGraphQlError(response: Response<T>) {
        // A null error list counts as empty, so the response passes.
        val gqlErrors = response.errors ?: emptyList()
        if (gqlErrors.isNotEmpty()) {
            throw resolveErrorException(gqlErrors)
        }
    }

    /**
     * The checks run in order and match substrings, so the first hit wins. For errors ["x
     * SY.SOLUTIONS_OVERLIMITED", "SY.VE_PACKS_COUNT_IS_NOT_SATISFIED"], the pack-count check
     * matches the second message first and OrderPackCountNotSatisfiedException is returned.
     */
    private fun resolveErrorException(gqlErrors: List<GqlError>): Exception {
        when {
            gqlErrors.any { it.message.contains("SY.VE_PACKS_COUNT_IS_NOT_SATISFIED") } -> {
                return OrderPackCountNotSatisfiedException()
            }
            gqlErrors.any { it.message.contains("SY.SOLUTIONS_OVERLIMITED") } -> {
                return SolutionsOverlimitedException()
            }
            gqlErrors.any { it.message.contains("SY.STORE_HAS_NO_SOLUTIONS_CONTRACT") } -> {
                return StoreHasNoSolutionsContractException()
            }
            else -> return OrderAnyException()
        }
    }

    /** Stops following the user's orders (logout). */
    fun clear() = clearUserTrigger()

    /** Stores the signed-in user's orders (the sync's call) and points the user filter at that user. */
    fun insertOrders(orders: List<Order>) {
        // Stored orders are replaced before the trigger changes.
        saveOrders(orders)
        // postValue lets this run off the main thread. The switch happens later on the main
        // thread, and only the last value posted before it runs is delivered.
        userIdTrigger.postValue(sharedPrefsHelper.currentUserId)
    }
}
