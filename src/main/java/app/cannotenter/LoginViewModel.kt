/*
 * Runs a phone sign-in in three steps and reports each step through the inherited liveData as
 * Resource states. loginWithCaptcha stores the phone and requests a code. sendSmsCode stores the
 * code and verifies it. loginWithPassword then sends the phone, the code and the password. Results
 * are tagged 0 for the code request, 1 for verification and null for the password step.
 */
package app.cannotenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.Analytics
import app.brand.PhoneDialer
import app.errors.ExceptionMapper
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoginViewModel(
    private val application: Application,
    private val userRepository: AccountViewModel,
    private val sharedPrefsHelper: AppPreferences,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {

    /**
     * Both fields start as empty strings rather than null, so the value?.let guards below still
     * run with an empty phone.
     */
    private val phone: MutableLiveData<String> = MutableLiveData("")
    private val smsCode: MutableLiveData<String> = MutableLiveData("")

    /**
     * Hands out the mutable holder itself, so a bound view can write the phone directly.
     */
    fun getPhone(): MutableLiveData<String> = phone

    private fun adjustPhone(phone: String): String {
        return PhoneDialer.adjustPhoneForLogin(phone, application)
    }

    fun loginWithPassword(password: String) = viewModelScope.launch(dispatcher) {
        phone.value?.let { phoneNumber ->
            Analytics.trackLoginAttempt(application, phoneNumber)
            // The final step uses resetPassword with the stored code, or an empty string if none
            // was recorded.
            userRepository.resetPassword(adjustPhone(phoneNumber), smsCode.value.orEmpty(), password, null)
                .onStart {
                    liveData.postValue(Resource.loading(null))
                }.catch {
                    liveData.postValue(Resource.error(it, null))
                }.collect {
                    Analytics.trackLoginSuccess(AcuvueApplication.instance, "", phoneNumber)
                    // The credentials flag is saved before success is posted, so an observer
                    // reacting to success already sees it set.
                    sharedPrefsHelper.setHasUserCredentials(true)
                    liveData.postValue(Resource.success(null))
                }
        }
    }

    fun sendSmsCode(code: String) = viewModelScope.launch(dispatcher) {
        smsCode.postValue(code)
        phone.value?.let {
            userRepository.verifySmsCode(adjustPhone(it), code)
                .onStart {
                    liveData.postValue(Resource.loading(null))
                }.catch {
                    try {
                        // A failure that is not an HttpException makes the cast throw, and the
                        // fallback below then posts the raw error.
                        liveData.postValue(Resource.error(ExceptionMapper.mapExceptionAsync(it as HttpException), 1))
                    } catch (e: Exception) {
                        // Fall back to the raw error if it cannot be mapped
                        liveData.postValue(Resource.error(it, 1))
                    }
                }.collect {
                    liveData.postValue(Resource.success(1))
                }
        }
    }

    fun loginWithCaptcha(phone: String?, token: String) = viewModelScope.launch(dispatcher) {
        // A null phone keeps the current value and skips the request.
        this@LoginViewModel.phone.postValue(phone ?: this@LoginViewModel.phone.value)
        phone?.let {
            // Without splash, forgotPasswordRequest is sent and the token goes unused. Otherwise
            // the notifications flag picks the recaptcha or smart-captcha request. The digit 7 is
            // prepended, so "9990000000" is sent as "79990000000".
            val captchaStream = when {
                !AcuvueApplication.instance.isSplashEnabled -> userRepository.forgotPasswordRequest("7" + it)
                else -> if (AcuvueApplication.instance.isNotificationsEnabled)
                    userRepository.requestRecaptchaCode("7" + it, token)
                else
                    userRepository.requestSmartCaptchaCode("7" + it, token)
            }
            captchaStream.onStart {
                liveData.postValue(Resource.loading(null))
            }.catch {
                try {
                    liveData.postValue(Resource.error(ExceptionMapper.mapExceptionAsync(it as HttpException), 0))
                } catch (e: Exception) {
                    // Fall back to the raw error if it cannot be mapped
                    liveData.postValue(Resource.error(it, 0))
                }
            }.collect {
                liveData.postValue(Resource.success(0))
            }
        }
    }

    companion object
}
