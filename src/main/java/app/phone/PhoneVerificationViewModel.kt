/*
 * Holds a user's profile fields and phone-change progress as LiveData, and drives a phone change
 * through the account object in three steps. sendPhoneUpdate asks for a code for newPhoneNumber,
 * verifyOtp sends the entered code, and confirmNewPhone saves the new number on the server and in
 * preferences. All three reuse one private request, so each step sees the fields that earlier
 * steps set. Each step reports through liveData, where Resource.success carries 0, 1 or 2 to tell
 * the steps apart. loadUser seeds the fields from a User and clears otpCode.
 */
package app.phone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.Analytics
import app.brand.AppPreferences
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.UpdatePhoneRequest
import com.draledor.acuvue.consumer.data.models.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * ViewModel for phone verification process
 */
open class PhoneVerificationViewModel(
    application: Application,
    protected val userRepository: AccountViewModel,
    protected val sharedPrefsHelper: AppPreferences,
    protected val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {

    protected val tag: String = this::class.java.simpleName
    private val stringArray = application.resources.getStringArray(R.array.months)
    private var selectedIndex: Int = -1
    var experience: String = ""
        private set
    var newPhoneNumber: String = ""
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>("")
    val pin = MutableLiveData<String>()
    val submitting = MutableLiveData<Boolean>()
    val verifying = MutableLiveData<Boolean>()
    val sending = MutableLiveData<Boolean>()
    val resending = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>()
    val rememberMe = MutableLiveData<Boolean>()
    var otpCode: String? = null
    /**
     * This object is shared by the three network steps. confirmNewPhone reads the newPhoneNumber
     * that sendPhoneUpdate wrote here, so it depends on that step having run on this instance.
     */
    private val request = UpdatePhoneRequest()


    val userLiveData: LiveData<User> = userRepository.status

    /**
     * The input is normalized before storing. For example, " 79991234567 " trims to 11 characters
     * starting with 7 and is stored as "9991234567", while a 10-digit input is kept unchanged.
     */
    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber.value = phoneNumber.normalizePhone()
    }

    /**
     * The flags start false so observers get a defined value at once. rememberMe mirrors the
     * stored Touch ID choice.
     */
    init {
        verifying.value = false
        submitting.value = false
        sending.value = false
        resending.value = false
        codeSent.value = false
        rememberMe.value = sharedPrefsHelper.isTouchIdAccepted
    }

    open fun loadUser(user: User) {
        firstName.value = user.firstName.orEmpty()
        lastName.value = user.lastName.orEmpty()
        email.value = user.email.orEmpty()
        phoneNumber.value = user.phoneNumber.orEmpty()
        pin.value = user.pin.orEmpty()
        newPhoneNumber = user.phoneNumber.orEmpty()
        experience = user.clExperience.orEmpty()
        otpCode = null
    }

    fun sendPhoneUpdate(resend: Boolean) = viewModelScope.launch(dispatcher) {
        request.let {
            // The current number comes from the repository's user, or is empty if no user is
            // loaded yet.
            it.phoneNumber = userLiveData.value?.phoneNumber.orEmpty()
            it.newPhoneNumber = newPhoneNumber
            // A resend clears the code so that one entered earlier is not sent with the repeated
            // request.
            if (resend) {
                it.otpCode = null
            }
            userRepository.updatePhoneNumberAsync(it)
                .onStart { liveData.postValue(Resource.loading(null)) }
                .catch { liveData.postValue(Resource.error(it, 0)) }
                .collect { liveData.postValue(Resource.success(0)) }
        }
    }

    /**
     * The handler posts any throwable as an error and stops the block. Because of this,
     * preferences and analytics change only after the server update returns without throwing.
     */
    fun confirmNewPhone(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        liveData.postValue(Resource.error(throwable, null))
    } + dispatcher) {
        liveData.postValue(Resource.loading(null))
        userRepository.updateUserOnServer(updateUser(request.newPhoneNumber.orEmpty()))
        sharedPrefsHelper.setUserPhoneNumber(request.newPhoneNumber)
        Analytics.logEvent(
            AcuvueApplication.createConfig(),
            request.newPhoneNumber
        )
        liveData.postValue(Resource.success(2))
    }

    /**
     * Changes the repository's current User in place, setting both phone and username to the new
     * number, and returns it; returns null if no user is loaded.
     */
    private fun updateUser(newPhoneNumber: String) = userLiveData.value?.apply {
        phoneNumber = newPhoneNumber
        username = newPhoneNumber
    }

    fun verifyOtp() = viewModelScope.launch(dispatcher) {
        request.let {
            // For example, "12-34-56" becomes "123456", and a null code becomes an empty string.
            it.otpCode = otpCode.stripDashes()
            userRepository.updatePhoneNumber(it)
                .onStart { liveData.postValue(Resource.loading(null)) }
                .catch { liveData.postValue(Resource.error(it, null)) }
                .collect { liveData.postValue(Resource.success(1)) }
        }
    }


    /**
     * Strips dashes from the OTP code; null gives an empty string
     */
    private fun String?.stripDashes(): String = this?.replace("-", "") ?: ""

    /**
     * Trims the phone number and removes the leading "7" if the length is 11.
     */
    private fun String.normalizePhone(): String {
        val string = trim()
        return if (string.length == 11 && string.startsWith("7")) {
            string.removePrefix("7")
        } else string
    }


}
