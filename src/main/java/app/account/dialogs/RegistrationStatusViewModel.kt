package app.account.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import com.draledor.acuvue.consumer.data.models.User

class RegistrationStatusViewModel(
    application: Application,
    private val userRepository: AccountViewModel
) : BaseViewModel(application) {

    /**
     * Expose [LiveData] for the view state
     */
    val viewStateEvents = MutableLiveData<HiddenCatalogListener>()

    /**
     * [LiveData] to observe changes in the user status.
     */
    var statusLiveData: LiveData<String?> = MutableLiveData()
        private set


    /**
     * Maps the stored user to its status and posts REGISTERED as the current status.
     */
    fun loadStatus() {
        // Replaces statusLiveData with a new LiveData on every call. Observers must subscribe to
        // it after this call.
        statusLiveData = userRepository.getUserLiveData().map { user: User? ->
            user?.status
        }
        // The view state posted here is always REGISTERED, whatever the stored status is.
        postStatus("REGISTERED")
    }



    /**
     * Marks the user as logged out in the repository.
     */
    fun resetSession() {
        userRepository.setLoggedIn(false)
    }

    /**
     * Posts a value to [viewStateEvents] depending on the status; a missing status counts as REGISTERED.

     * @param status the user's status
     */
    fun postStatus(status: String?) {
        // Setting the value this way must happen on the main thread.
        when {
            // Matching ignores case, so "trialist" gives StatusChanged("TRIALIST"). Any other
            // value goes to StatusOther in upper case.
            status == null || "REGISTERED" == status.uppercase() -> {
                viewStateEvents.value = HiddenCatalogListener.StatusChanged("REGISTERED")
            }
            "TRIALIST" == status.uppercase() -> {
                viewStateEvents.value = HiddenCatalogListener.StatusChanged("TRIALIST")
            }
            else -> viewStateEvents.value = HiddenCatalogListener.StatusOther(status.uppercase())
        }
    }
}
