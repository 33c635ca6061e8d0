package app.login

import app.phone.Resource

/**
 * Handles a refused registration e-mail (for example one that is already taken).
 */
class PasswordResetErrorHandler(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(e: Throwable) {
        loginViewModel.events.emit(Resource.error(e, null))
    }
}
