/*
 * Logs a LoginAuth_Failure event through the view model, then emits the throwable as an error
 * Resource on its events flow.
 */
package app.login

import app.phone.Resource

/**
 * Handles login authentication errors.
 */
class LoginErrorHandler(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(e: Throwable) {
        loginViewModel.logEvent("LoginAuth_Failure")
        loginViewModel.events.emit(Resource.error(e, null))
    }
}
