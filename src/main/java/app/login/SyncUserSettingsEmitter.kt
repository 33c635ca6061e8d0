package app.login

/**
 * Handles a failed account sync after login: the failure is tracked and the login stands.
 */
class SyncUserSettingsEmitter(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(e: Throwable) {
        loginViewModel.analyticsTracker.trackEvent("CustomerQuery_Error")
    }
}
