/*
 * Exposes the consumer lenses held by the repository. loadLenses starts a repository fetch in the
 * view model's coroutine scope, and lenses reads the repository's status LiveData on each access.
 */
package app.orders.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import app.repository.CacheOperations
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import kotlinx.coroutines.launch

class LensesViewModel(
    application: Application,
    private val consumerLensesRepository: CacheOperations
) : BaseViewModel(application) {

    fun loadLenses() {
        viewModelScope.launch {
            consumerLensesRepository.getConsumerLenses()
        }
    }

    val lenses: LiveData<List<ConsumerLenses>>
        get() = consumerLensesRepository.status
}
