/*
 * Forwards reCAPTCHA outcomes to LoginViewModel: a token is submitted and logged, and both error
 * callbacks emit an error Resource on its events flow.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.phone.Resource
import app.recaptcha.RecaptchaViewModel.Listener
import kotlinx.coroutines.launch

/**
 * Listener implementation that bridges RecaptchaViewModel callbacks to LoginViewModel.
 */
class CaptchaCallback(private val loginViewModel: LoginViewModel) : Listener {
    override fun onSuccess(token: String) {
        loginViewModel.submitCaptcha(token)
        loginViewModel.logEvent("CaptchaRegistrationSms_Success")
    }

    override fun onError(e: Throwable) {
        // Listener methods cannot suspend, so the emit runs in a coroutine on the view model's
        // scope and dispatcher.
        loginViewModel.viewModelScope.launch(loginViewModel.dispatcher) {
            loginViewModel.events.emit(Resource.error(e, null))
        }
    }

    override fun onFailure(e: Throwable) {
        loginViewModel.viewModelScope.launch(loginViewModel.dispatcher) {
            loginViewModel.events.emit(Resource.error(e, null))
        }
        // Called without waiting for that coroutine, and skipped if authListener is null.
        loginViewModel.authListener?.reportError(e, "CaptchaRegistrationSms_Error")
    }
}
