package app.login

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the account sync after login; each synced response is tracked.
 */
class SyncUserSettingsCollector(private val loginViewModel: LoginViewModel) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        loginViewModel.analyticsTracker.trackEvent("CustomerQuery_Success")
    }
}
