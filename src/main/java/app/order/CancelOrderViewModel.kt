/*
 * Drives the order-cancellation screen. It holds the order being cancelled, submits a cancellation
 * survey for it, then refreshes the user details and reloads the order, reporting progress through
 * the inherited liveData as loading, error or success. setCurrentOrder must run before
 * cancelOrder, because cancelOrder does nothing without a held order id. It also pops the back
 * stack according to the order flow marker and reports whether the held order has a dependent
 * product.
 */
package app.order

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.brand.DateTimes
import app.brand.toResult
import app.common.SingleLiveEvent
import app.order.dialogs.OrderFlowMarker
import app.phone.Resource
import app.recaptcha.BaseActivity
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.CacheOperations
import app.repository.OrderRepository
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.OrderCancellationReason
import com.draledor.acuvue.consumer.data.models.OrderCancellationReasonContainer
import com.draledor.acuvue.consumer.type.CancellationReasonInput
import com.draledor.acuvue.consumer.type.OrderCancellationSurveyInput
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * @param application the application
 * @param ordersRepository [OrderRepository]
 * @param userRepository [AccountViewModel]
 * @param consumerLensesRepository [CacheOperations]
 */
class CancelOrderViewModel(
    application: Application,
    val ordersRepository: OrderRepository,
    private val userRepository: AccountViewModel,
    private val consumerLensesRepository: CacheOperations
) : BaseViewModel(application) {

    /**
     * Set by setCurrentOrder, read for the order id and store id when cancelling, and replaced by
     * the reloaded order after a successful cancellation.
     */
    private val _currentOrder: SingleLiveEvent<Order?> = SingleLiveEvent()

    val currentOrder: LiveData<Order?>
        get() = _currentOrder

    init {
        // Runs once, when the view model is created.
        ordersRepository.restoreUserTrigger()
    }

    /**
     * Pops the fragment back stack according to the order flow marker
     */
    fun handleOrderFlowMarker(activity: BaseActivity, orderFlowMarker: OrderFlowMarker) {
        // The repeat-on-purchase marker removes two back stack entries. Every other marker removes
        // one.
        when (orderFlowMarker) {
            OrderFlowMarker.ORDER_BY_CLICK_ON_REPEAT_ON_PURCHASE_BUTTON -> {
                clearFragmentBackStack(activity)
            }
            else -> {
                activity.supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Clear off two fragments from backstack
     */
    private fun clearFragmentBackStack(activity: BaseActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.popBackStackImmediate()
        fragmentManager.popBackStackImmediate()
    }

    /**
     * A getter with no backing field, so each read returns the repository's status at that moment.
     */
    val cancellationReasons get() = consumerLensesRepository.status

    private fun submitCancellation(
        orderId: String,
        message: String?,
        selectedReasons: List<OrderCancellationReason>
    ) {
        // Maps each selected reason to the input constant with the same name, so reason names must
        // match those constants.
        val enums = selectedReasons.map { CancellationReasonInput.valueOf(it.name) }

        // The cancellation time is taken here, at submission. storeId is null when no order or
        // store is held.
        val orderCancellationSurveyInput = OrderCancellationSurveyInput(
            cancellationReasons = enums.toResult(),
            comment = message.toResult(),
            orderId = orderId.toResult(),
            consumerId = userRepository.getCurrentAccountId().toResult(),
            orderCancelledAt = DateTimes.toIsoMillisString(DateTime.now()).toResult(),
            storeId = _currentOrder.value?.store?.storeId.toResult()
        )

        // postValue queues the loading state before the coroutine starts. The results below are
        // set directly with value.
        liveData.postValue(Resource.loading(null))

        viewModelScope.launch {
            ordersRepository.cancelOrderSurvey(orderId, orderCancellationSurveyInput)
                .catch { e ->
                    LogInstrumentation.e(TAG, "onError() - updateOrder", e)
                    // A failed survey stops the flow here, so the user details are not refreshed
                    // and success is never reported.
                    liveData.value = Resource.error(e, null)
                }
                .collect { orderId ->
                    refreshUserProfile()
                        .catch { e ->
                            LogInstrumentation.e(TAG, "onError() - updateUserDetails", e)
                            // A failed refresh reports an error even though the survey call
                            // already succeeded.
                            liveData.value = Resource.error(e, null)
                        }
                        .collect {
                            // The order is reloaded only when the survey returns a non-null id.
                            // Success is reported either way.
                            orderId?.let {
                                _currentOrder.value = ordersRepository.loadOrders(it)
                            }
                            liveData.value = Resource.success(null)
                        }
                }
        }
    }

    fun cancelOrder(message: String?, cancellationReasons: OrderCancellationReasonContainer) {
        // With no held order or a null id, no survey is sent and no loading state is posted.
        _currentOrder.value?.orderId?.let { orderId ->
            submitCancellation(orderId, message, cancellationReasons.items)
        }
    }

    private suspend fun refreshUserProfile(): Flow<Unit?> {
        // Passes false to the repository unchanged.
        return userRepository.updateUserDetails(false)
    }

    fun setCurrentOrder(order: Order) {
        _currentOrder.value = order
    }

    fun hasDependentProducts(): Boolean {
        // Returns true at the first product whose dependent is non-null. A null order, null
        // products or an empty list all return false.
        _currentOrder.value?.let { order ->
            order.products?.let { prods ->
                if (prods.isNotEmpty()) {
                    prods.forEach { product ->
                        if (product.dependent != null) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    companion object {
        private val TAG = CancelOrderViewModel::class.java.simpleName
    }
}
