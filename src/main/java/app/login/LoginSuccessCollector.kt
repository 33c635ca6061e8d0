/*
 * Collects the AuthToken from login: for each token it logs success, stores the token, syncs user
 * settings with logout on error, then saves the view model's current pin and phone number.
 */
package app.login

import com.draledor.acuvue.consumer.data.models.AuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects successful login authentication result.
 */
class LoginSuccessCollector(private val loginViewModel: LoginViewModel) : FlowCollector<AuthToken> {
    override suspend fun emit(value: AuthToken) {
        loginViewModel.logEvent("LoginAuth_Success")
        loginViewModel.storeToken(value)
        loginViewModel.syncUserSettingsFor(logoutOnError = true)
        loginViewModel.saveCredentials(loginViewModel.pin, loginViewModel.phoneNumber)
    }
}
