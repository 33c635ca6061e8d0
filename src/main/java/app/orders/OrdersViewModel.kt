/*
 * Picks which order screen state applies from two SharedPrefs flags and publishes it through a
 * read-only StateFlow that starts at Initial. Callers observe state and call updateState to
 * recompute it. userLiveData passes the account repository's status straight through.
 */
package app.orders

import android.app.Application
import androidx.lifecycle.LiveData
import app.brand.SharedPrefs
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.OrderRepository
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrdersViewModel(
    application: Application,
    private val userRepository: AccountViewModel,
    private val ordersRepository: OrderRepository,
    private val sharedPrefsHelper: SharedPrefs
) : BaseViewModel(application) {

    private val mutableState: MutableStateFlow<OrderState> = MutableStateFlow(OrderState.Initial)

    val state: StateFlow<OrderState> = mutableState.asStateFlow()

    val userLiveData: LiveData<*> = userRepository.status

    /**
     * Clears the user session before reading the flags. Fittings are checked first: with no
     * fittings, NoFittings is set whatever the orders flag says. Fittings without orders give
     * HasFittingsNoOrders, and both flags give HasFittingsAndOrders with no OrderData attached.
     */
    fun updateState() {
        userRepository.clearSession()

        val hasFittings = sharedPrefsHelper.containsFittings()
        val hasOrders = sharedPrefsHelper.containsOrders()

        // Each branch retries the compare-and-set until the new state is stored
        if (!hasFittings) {
            do {
                val current = mutableState.value
            } while (!mutableState.compareAndSet(current, OrderState.NoFittings))
        } else if (!hasOrders) {
            do {
                val current = mutableState.value
            } while (!mutableState.compareAndSet(current, OrderState.HasFittingsNoOrders))
        } else {
            do {
                val current = mutableState.value
            } while (!mutableState.compareAndSet(current, OrderState.HasFittingsAndOrders(null)))
        }
    }
}
