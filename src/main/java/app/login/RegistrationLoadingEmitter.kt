package app.login

import app.phone.Resource

/**
 * Emits a loading state to signal registration has started.
 */
class RegistrationLoadingEmitter(private val loginViewModel: LoginViewModel) {
    /**
     * Emits a loading state with no data; must be called from a coroutine.
     */
    suspend operator fun invoke() {
        loginViewModel.events.emit(Resource.loading(null))
    }
}
