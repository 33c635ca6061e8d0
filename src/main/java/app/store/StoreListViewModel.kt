package app.store

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.EcpRepository
import com.draledor.acuvue.consumer.data.models.Store
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Stores are exposed as a StateFlow that stays empty until the first emission. Loading, success
 * and error go through the base liveData.
 */
class StoreListViewModel(
    application: Application,
    storeRepository: EcpRepository
) : BaseViewModel(application) {

    // 1. Create a private, mutable state flow. Initial value is an empty list.
    private val storeListState = MutableStateFlow<List<Store>>(emptyList())

    // 2. Expose the state flow as a read-only StateFlow to the UI.
    val storeList = storeListState.asStateFlow()

    init {
        // Loading is posted before collection starts and stays until the first list or error
        // arrives. An error ends the collection, so no later lists are received.
        viewModelScope.launch {
            // Post loading state to the base LiveData to handle loading/error UI
            liveData.postValue(Resource.loading(null))

            // 3. Collect the stores Flow from the repository using a terminal operator.
            storeRepository.results
                .catch { error ->
                    // Handle errors from the repository
                    liveData.postValue(Resource.error(error, null))
                }
                .collect { stores ->
                    // Replace the StateFlow value with the latest list of stores.
                    storeListState.update { stores }
                    // Signal a successful state to the base LiveData.
                    liveData.postValue(Resource.success(null))
                }
        }
    }
}
