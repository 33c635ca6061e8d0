package app.login

import app.phone.Resource

/**
 * Handles a failed login right after registration.
 */
class RegistrationLoginErrorHandler(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(e: Throwable) {
        loginViewModel.logEvent("LoginAuth_Failure")
        loginViewModel.events.emit(Resource.error(e, null))
    }
}
