package app.login

import androidx.lifecycle.ViewModel
import com.draledor.acuvue.consumer.data.models.AuthToken
import com.draledor.acuvue.consumer.data.models.OtpResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.common.ClientHttpException
import app.common.NullResponseException
import app.common.RetryableHttpException
import app.errors.ExceptionMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.phone.Resource
import retrofit2.HttpException

class LoginViewModel : ViewModel() {

    
    private inner class LoadingEmitter {
        suspend operator fun invoke() {
            this@LoginViewModel.events.emit(Resource.loading(null))
        }
    }

    private inner class SendOtpErrorHandler {
        suspend operator fun invoke(throwable: Throwable) {
            val asyncMapperResult: Any = if (throwable is HttpException) {
                ExceptionMapper.mapExceptionAsync(throwable)
            } else {
                LogInstrumentation.d(tag, "onError()" + throwable.message)
                this@LoginViewModel.logEvent("OTPScreen_SendOTPLoginError")
                this@LoginViewModel.requestPhoneNumberLookup("")
                this@LoginViewModel.events.emit(Resource.error(throwable, null))
                return
            }
            if (asyncMapperResult is ClientHttpException) {
                this@LoginViewModel.setVerifiedPhone(this@LoginViewModel.otpCode)
                this@LoginViewModel.setLoginStep(3)
                this@LoginViewModel.events.emit(Resource.success(3))
                return
            }
            LogInstrumentation.d(tag, "onError()" + throwable.message)
            this@LoginViewModel.requestPhoneNumberLookup("")
            this@LoginViewModel.logEvent("OTPScreen_SendOTPLoginError")
            this@LoginViewModel.events.emit(Resource.error(asyncMapperResult as Throwable, null))
        }
    }

    
    private inner class SendOtpSuccessCollector : FlowCollector<OtpResponse> {
        suspend fun handleOtpSuccess(otpResponse: OtpResponse) {
            this@LoginViewModel.setVerifiedPhone(this@LoginViewModel.otpCode)
            this@LoginViewModel.setLoginStep(2)
            this@LoginViewModel.logEvent("OTPScreen_SendOTPLoginSuccess")
            this@LoginViewModel.events.emit(Resource.success(2))
        }

        override suspend fun emit(otpResponse: OtpResponse) {
            handleOtpSuccess(otpResponse)
        }
    }

    
    private inner class LoginLoadingEmitter {
        suspend operator fun invoke() {
            this@LoginViewModel.events.emit(Resource.loading(null))
        }
    }

    
    private inner class LoginErrorHandler {
        suspend operator fun invoke(throwable: Throwable) {
            LogInstrumentation.d(tag, "onError()" + throwable.message)
            this@LoginViewModel.logEvent("EnterPhoneScreen_LoginError")
            try {
                this@LoginViewModel.events.emit(Resource.error(ExceptionMapper.mapExceptionAsync(throwable as HttpException), null))
            } catch (e: Exception) {
                this@LoginViewModel.events.emit(Resource.error(throwable, null))
            }
        }
    }

    
    private inner class LoginSuccessCollector : FlowCollector<AuthToken> {
        suspend fun handleLoginSuccess(authToken: AuthToken) {
            LogInstrumentation.d(tag, "onSuccess()")
            this@LoginViewModel.logEvent("EnterPhoneScreen_LoginSuccess")
            this@LoginViewModel.setAuthToken(authToken)
            this@LoginViewModel.events.emit(Resource.success(1))
        }

        override suspend fun emit(authToken: AuthToken) {
            handleLoginSuccess(authToken)
        }
    }

    
    private inner class UpdatePasswordLoadingEmitter {
        suspend operator fun invoke() {
            this@LoginViewModel.events.emit(Resource.loading(null))
        }
    }

    
    private inner class UpdatePasswordErrorHandler {
        suspend operator fun invoke(throwable: Throwable) {
            this@LoginViewModel.requestPhoneNumberLookup("")
            if (throwable is HttpException) {
                val mapperResult = ExceptionMapper.mapExceptionAsync(throwable)
                // Null or retryable responses clear the verified phone and refresh the session
                if (mapperResult is NullResponseException || mapperResult is RetryableHttpException) {
                    this@LoginViewModel.setVerifiedPhone(null)
                    this@LoginViewModel.events.emit(Resource.error(mapperResult, 4))
                    this@LoginViewModel.refreshSessionState()
                    return
                }
            }
            this@LoginViewModel.logEvent("Login_UpdatePassword_Error")
            this@LoginViewModel.events.emit(Resource.error(throwable, null))
        }
    }

    
    private inner class UpdatePasswordSuccessCollector : FlowCollector<Unit> {

        suspend fun handleUpdatePasswordSuccess(unit: Unit) {
            this@LoginViewModel.logEvent("Login_UpdatePassword_Success")
            this@LoginViewModel.verifyOtpFor(this@LoginViewModel.otpCode)
        }

        override suspend fun emit(unit: Unit) {
            handleUpdatePasswordSuccess(unit)
        }
    }

    
    private inner class ErrorEmitter(private val throwable: Throwable) {
        suspend operator fun invoke(coroutineScope: CoroutineScope) {
            this@LoginViewModel.events.emit(Resource.error(throwable, null))
        }
    }
}
