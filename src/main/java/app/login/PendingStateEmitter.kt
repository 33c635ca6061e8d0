/*
 * Each invoke pushes Resource.loading(null) onto the view model's events, suspending while the
 * emit runs.
 */
package app.login

import app.phone.Resource

/**
 * Emits a loading state.
 */
class PendingStateEmitter(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke() {
        loginViewModel.events.emit(Resource.loading(null))
    }
}
