package app.login

import app.phone.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the accepted registration e-mail; the consent screen then moves on.
 */
class PasswordResetCollector(private val loginViewModel: LoginViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loginViewModel.events.emit(Resource.success(null))
    }
}
