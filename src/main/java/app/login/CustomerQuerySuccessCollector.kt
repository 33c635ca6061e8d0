/*
 * Collects a customer query's Unit results; each one tracks a success analytics event and emits a
 * success Resource with no data on events.
 */
package app.login

import app.phone.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects successful customer query result.
 */
class CustomerQuerySuccessCollector(private val loginViewModel: LoginViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loginViewModel.analyticsTracker.trackEvent("CustomerQuery_Success")
        loginViewModel.events.emit(Resource.success(null))
    }
}
