/*
 * Offers one action: on the injected dispatcher, it marks the user as logged in through the
 * repository.
 */
package app.cannotenter

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CanNotEnterViewModel(application: Application,
                           private val userRepository: AccountViewModel,
                           private val dispatcher: CoroutineDispatcher): BaseViewModel(application)
{

    /**
     * Returns the launched Job; clearing the view model cancels it if it has not finished.
     */
    fun resetUserState() = viewModelScope.launch(dispatcher) {
        userRepository.setLoggedIn(true)
    }

}
