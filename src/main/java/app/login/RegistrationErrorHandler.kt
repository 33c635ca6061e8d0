/*
 * Turns a registration failure into an error event on LoginViewModel after calling
 * requestPhoneNumberLookup. HTTP errors are mapped through ExceptionMapper; a
 * NullResponseException or RetryableHttpException result clears the verified phone, refreshes
 * session state and emits the mapped exception, while every other case logs the registration error
 * and emits the original throwable.
 */
package app.login

import app.common.NullResponseException
import app.common.RetryableHttpException
import app.errors.ExceptionMapper
import app.phone.Resource
import retrofit2.HttpException

/**
 * Handles registration errors including HTTP error mapping.
 */
class RegistrationErrorHandler(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(e: Throwable) {
        loginViewModel.requestPhoneNumberLookup("")

        when (e) {
            is HttpException -> {
                val mapped = ExceptionMapper.mapExceptionAsync(e)
                when (mapped) {
                    is NullResponseException, is RetryableHttpException -> {
                        loginViewModel.setVerifiedPhone(null)
                        loginViewModel.refreshSessionState()
                        loginViewModel.events.emit(Resource.error(mapped, 4))
                    }
                    else -> {
                        loginViewModel.logEvent("RegistrationRegistration_Error")
                        // Emits the original HttpException rather than its mapped form.
                        loginViewModel.events.emit(Resource.error(e, null))
                    }
                }
            }
            else -> {
                loginViewModel.logEvent("RegistrationRegistration_Error")
                loginViewModel.events.emit(Resource.error(e, null))
            }
        }
    }
}
