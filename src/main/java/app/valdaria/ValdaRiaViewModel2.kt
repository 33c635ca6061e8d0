/*
 * Exposes the current profile, the user's fittings and a profile flow, and on construction clears
 * the session and triggers a profile refresh. Properties initialize in declaration order, so the
 * streams are obtained before the init block runs. observeProfile republishes each result as a
 * ConsumableEvent on events2, and saveProfile writes back the first emitted profile.
 */
package app.valdaria

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConsumableEvent
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.ValdaRiaRepository
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ValdaRiaViewModel2(
    application: Application,
    private val valdaRiaRepository: ValdaRiaRepository,
    userRepository: AccountViewModel,
) : BaseViewModel(application) {

    private val _events2 = MutableLiveData<ConsumableEvent>()
    val events2: LiveData<ConsumableEvent>
        get() = _events2

    val profileLiveData: LiveData<ValdaRia?> = valdaRiaRepository.getCurrentProfile()
    val userLiveData: LiveData<List<Fitting>> = userRepository.getFittingsLiveData()
    val profileFlow: Flow<ValdaRia?> = valdaRiaRepository.getAllProfiles()

    init {
        userRepository.clearSession()
        valdaRiaRepository.triggerProfileRefresh()
    }

    /**
     * Reads the latest profile without observing it. Gives -1 when no profile has loaded or it has
     * no date of birth.
     */
    val dateOfBirthMillis: Long
        get() {
            val value = profileLiveData.value
            return value?.dateOfBirth?.millis ?: -1L
        }

    fun observeProfile() {
        // Each call launches another collector, cancelled when the ViewModel is cleared. It runs
        // on the main dispatcher, so setting _events2.value is allowed. An upstream error is
        // logged and ends collection.
        viewModelScope.launch {
            valdaRiaRepository.observeProfiles()
                .catch { throwable ->
                    LogInstrumentation.e(TAG, "onError() - getValdaRia", throwable)
                }
                .collect { result ->
                    _events2.value = ConsumableEvent(result)
                }
        }
    }

    fun saveProfile() {
        // Saves only the first emission of observeProfiles, on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val profile = valdaRiaRepository.observeProfiles().first()
            valdaRiaRepository.saveProfile(profile)
        }
    }

    companion object {
        private val TAG: String? = ValdaRiaViewModel2::class.qualifiedName
    }
}
