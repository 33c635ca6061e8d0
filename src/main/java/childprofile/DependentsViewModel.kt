/*
 * Holds a screen's state for managing dependents: a list state and a separate action state, both
 * exposed as read-only flows. The list loads when collection of listStateFlow starts and is
 * replaced wholesale by the list each successful update, add or delete returns. Add and delete
 * also refresh the dependents counter, and delete restarts background collection of lens and order
 * data on a private IO scope. Callers watch actionStateFlow for results of one-shot operations and
 * call reset to return it to NotStarted.
 */
package childprofile

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.CacheOperations
import app.repository.DependentGqlRepository
import app.repository.OrderRepository
import com.draledor.acuvue.consumer.data.models.Dependent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DependentsViewModel(
    application: Application,
    private val childProfileRepository: DependentGqlRepository,
    private val consumerLensesRepository: CacheOperations,
    private val ordersRepository: OrderRepository,
    private val userRepository: AccountViewModel,
    private val sharedPrefsHelper: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(application) {

    /**
     * Separate from viewModelScope so sync work runs on the injected dispatcher; the SupervisorJob
     * keeps one failed child from cancelling the scope, which lives until onCleared cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private val _actionState: MutableStateFlow<ActionState> = MutableStateFlow(ActionState.NotStarted)
    val actionStateFlow: StateFlow<ActionState> = _actionState.asStateFlow()
    private val _listState: MutableStateFlow<ListState> = MutableStateFlow(ListState.Loading)
    /**
     * onStart runs loadDependents whenever the upstream starts; with WhileSubscribed(5000), a
     * subscriber returning within 5 seconds reuses the shared state without reloading, while a
     * later one restarts the upstream and reloads.
     */
    val listStateFlow: StateFlow<ListState> =
        _listState.onStart { loadDependents() }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), ListState.Loading
        )

    private fun observeSources() {
        // Cancels any earlier collection before relaunching, so repeated deletes don't stack
        // collectors; the scope itself stays usable.
        scope.coroutineContext.cancelChildren()
        scope.launch {
            // The orders source is collected only after the lens source completes
            consumerLensesRepository.contentSource.collect { data ->
                consumerLensesRepository.saveLenses(data)
            }
            ordersRepository.syncOrdersFlow().collect { data -> ordersRepository.saveOrders(data) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    private fun loadDependents() {
        viewModelScope.launch {
            // Set first so a reload shows Loading even when an earlier Success is held.
            _listState.value = ListState.Loading
            childProfileRepository.fetchAllDependents().onSuccess {
                _listState.value = ListState.Success(it)
            }.onFailure {
                _listState.value = ListState.Error(it)
            }
        }
    }

    private fun syncActiveDependent() {
        viewModelScope.launch {
            // On failure the counters keep their previous values; the error is only printed.
            childProfileRepository.getDependentCount().onFailure {
                it.printStackTrace()
            }.onSuccess {
                // The same count is written to both the account holder and preferences so they
                // stay in step.
                userRepository.setDependentsCounter(it)
                sharedPrefsHelper.setDependentsCounter(it)
            }
        }
    }

    fun reset() {
        _actionState.value = ActionState.NotStarted
    }

    fun updateDependent(dependent: Dependent) {
        // Set synchronously before launching, so collectors see InProgress before any network
        // result.
        _actionState.value = ActionState.InProgress
        viewModelScope.launch {
            childProfileRepository.updateDependent(dependent).onSuccess { dependents ->
                _actionState.value = ActionState.SuccessUpdate
                _listState.value = ListState.Success(dependents)
            }.onFailure {
                _actionState.value = ActionState.Error(2131952127)
            }
        }
    }

    fun addDependent(dependent: Dependent) {
        _actionState.value = ActionState.InProgress
        viewModelScope.launch {
            childProfileRepository.syncDependent(dependent).onSuccess { dependents ->
                _actionState.value = ActionState.SuccessCreate
                _listState.value = ListState.Success(dependents)
                // The counter refresh runs only after a successful add.
                syncActiveDependent()
            }.onFailure {
                _actionState.value = ActionState.Error(2131952096)
            }
        }
    }

    fun deleteDependent(dependentId: String) {
        _actionState.value = ActionState.InProgress
        viewModelScope.launch {
            // The returned list replaces the shown list; hasChildren is true when it is non-empty,
            // so a call that returns an empty list yields SuccessDelete(false).
            childProfileRepository.searchDependents(dependentId).onSuccess { dependents ->
                _actionState.value = ActionState.SuccessDelete(dependents.isNotEmpty())
                _listState.value = ListState.Success(dependents)
                // Restarts lens and order syncing, then the counter refresh, only after success.
                observeSources()
                syncActiveDependent()
            }.onFailure {
                _actionState.value = ActionState.Error(2131952104)
            }
        }
    }

    fun hasActiveOrders(dependentId: String) {
        viewModelScope.launch {
            // Unlike the other actions, InProgress is set inside the coroutine, so it appears only
            // once the launch starts running.
            _actionState.value = ActionState.InProgress
            childProfileRepository.isEligible(dependentId).onSuccess {
                _actionState.value = ActionState.SuccessGetActiveOrders(it)
            }.onFailure {
                _actionState.value = ActionState.Error(2131952112)
            }
        }
    }

    /**
     * Each Error holds a fixed message id chosen per operation, so the UI can tell which action
     * failed.
     */
    sealed interface ActionState {
        data object NotStarted : ActionState
        data object InProgress : ActionState
        data object SuccessUpdate : ActionState
        data object SuccessCreate : ActionState
        data class SuccessDelete(val hasChildren: Boolean) : ActionState
        data class SuccessGetActiveOrders(val hasOrders: Boolean) : ActionState
        data class Error(val errorMessageId: Int) : ActionState
    }

    /**
     * Error keeps the Throwable itself rather than a message id, unlike ActionState.Error.
     */
    sealed interface ListState {
        data object Loading : ListState
        data class Error(val throwable: Throwable) : ListState
        data class Success(val data: List<Dependent>) : ListState
    }
}
