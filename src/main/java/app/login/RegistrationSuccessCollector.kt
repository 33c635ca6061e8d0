/*
 * Collects a registration's Unit completion: each value logs a success event, then runs the
 * onSuccess callback supplied by the caller.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects successful registration completion.
 */
class RegistrationSuccessCollector(
    private val loginViewModel: LoginViewModel,
    private val onSuccess: suspend () -> Unit
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loginViewModel.logEvent("RegistrationRegistration_Success")
        onSuccess()
    }
}
