package app.login

import app.phone.Resource

/**
 * Emits a loading state while the registration e-mail is checked.
 */
class PasswordResetEmitter(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke() {
        loginViewModel.events.emit(Resource.loading(null))
    }
}
