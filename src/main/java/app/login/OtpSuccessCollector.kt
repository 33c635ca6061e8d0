/*
 * Collects OTP send results: each OtpResponse logs a register-success event and then calls
 * observeProfileFor on the view model.
 */
package app.login

import com.draledor.acuvue.consumer.data.models.OtpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects successful OTP send result.
 */
class OtpSuccessCollector(private val loginViewModel: LoginViewModel) : FlowCollector<OtpResponse> {
    override suspend fun emit(value: OtpResponse) {
        loginViewModel.logEvent("OTPScreen_SendOTPRegisterSuccess")
        loginViewModel.observeProfileFor()
    }
}
