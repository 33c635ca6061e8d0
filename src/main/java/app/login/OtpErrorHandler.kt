/*
 * Turns an OTP send failure into an error event on LoginViewModel, calling
 * requestPhoneNumberLookup first on every path. HTTP errors are mapped through ExceptionMapper; a
 * NullResponseException or RetryableHttpException result clears the verified phone and all consent
 * flags and emits the mapped exception, while every other case logs the register error and emits
 * the original throwable.
 */
package app.login

import app.common.NullResponseException
import app.common.RetryableHttpException
import app.errors.ExceptionMapper
import app.phone.Resource
import retrofit2.HttpException

/**
 * Handles OTP send errors including HTTP error mapping.
 */
class OtpErrorHandler(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(e: Throwable) {
        loginViewModel.requestPhoneNumberLookup("")

        when (e) {
            is HttpException -> {
                val mapped = ExceptionMapper.mapExceptionAsync(e)
                when (mapped) {
                    is NullResponseException, is RetryableHttpException -> {
                        loginViewModel.setVerifiedPhone(null)
                        loginViewModel.setAuthorisationConsent(false)
                        loginViewModel.tncAccepted = false
                        loginViewModel.marketingConsent = false
                        loginViewModel.phoneCallConsent = false
                        // The error is emitted before refreshSessionState runs; the registration
                        // handler does these two steps the other way round.
                        loginViewModel.events.emit(Resource.error(mapped, 4))
                        loginViewModel.refreshSessionState()
                    }
                    else -> {
                        loginViewModel.logEvent("OTPScreen_SendOTPRegisterError")
                        loginViewModel.events.emit(Resource.error(e, null))
                    }
                }
            }
            else -> {
                loginViewModel.logEvent("OTPScreen_SendOTPRegisterError")
                loginViewModel.events.emit(Resource.error(e, null))
            }
        }
    }
}
