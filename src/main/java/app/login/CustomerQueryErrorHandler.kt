/*
 * Tracks a CustomerQuery_Error analytics event, then emits the throwable as an error Resource with
 * no data on the view model's events.
 */
package app.login

import app.phone.Resource

/**
 * Handles customer query lookup errors.
 */
class CustomerQueryErrorHandler(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(e: Throwable) {
        loginViewModel.analyticsTracker.trackEvent("CustomerQuery_Error")
        loginViewModel.events.emit(Resource.error(e, null))
    }
}
