package app.login

import app.phone.Resource
import com.draledor.acuvue.consumer.data.models.AuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the login right after registration: the session is kept as after any login, then the
 * registration is reported done.
 */
class RegistrationLoginCollector(private val loginViewModel: LoginViewModel) : FlowCollector<AuthToken> {
    override suspend fun emit(value: AuthToken) {
        LoginSuccessCollector(loginViewModel).emit(value)
        loginViewModel.events.emit(Resource.success(null))
    }
}
