/*
 * Holds the editable state of a user profile as LiveData and posts each network outcome to the
 * inherited liveData as a Resource in a loading, error or success state. populateFields copies a
 * User into the inherited fields and the local gender, and the set…Enabled methods change those
 * flags from the UI. Five inherited LiveData flags carry the permissions: verifying for EMAIL,
 * submitting for SMS, sending for PUSH_NOTIFICATION, resending for MMS and codeSent for
 * PHONE_CALL. saveProfile reads these flags back into a new User and sends it through
 * userRepository, so populateFields should run first.
 */
package app.profile

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.Analytics
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.phone.PhoneVerificationViewModel
import app.phone.Resource
import app.repository.AccountViewModel
import com.draledor.acuvue.consumer.data.models.CommunicationPermission
import com.draledor.acuvue.consumer.data.models.User
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ProfileEditViewModel (
        private val application: Application,
        userRepository: AccountViewModel,
        sharedPrefsHelper: AppPreferences,
        dispatcher: CoroutineDispatcher
) : PhoneVerificationViewModel(application, userRepository, sharedPrefsHelper, dispatcher) {

    companion object

    /**
     * Plain fields, not LiveData; clearPinFields resets both to empty.
     */
    var pinCode = ""
    var selectedPhone = ""

    /**
     * A getter, so each read asks the repository again rather than caching one LiveData.
     */
    val myAcuvueCodeLiveData get() = userRepository.getMyAcuvueCodeLiveData()
    val loadingState get() = getLiveData()

    /**
     * Public and mutable; setBirthDate ignores null, so that setter cannot clear a date once it is
     * set.
     */
    val birthDate = MutableLiveData<DateTime>()
    private val gender = MutableLiveData<String>()
    /**
     * Exposes the same object as gender, so a write through it is what validateGender later reads.
     */
    val genderLiveData: MutableLiveData<String> get() = gender

    private val _termsAccepted = MutableLiveData<Boolean>()
    val termsAccepted: LiveData<Boolean> get() = _termsAccepted

    val loading = MutableLiveData<Boolean>()

    init { loading.value = false }

    /**
     * Returns -1 when no date is set, so callers can test for -1 without a null check.
     */
    fun getBirthDateMillis(): Long { return birthDate.value?.millis ?: -1L }

    fun sendVerificationCode() = viewModelScope.launch(dispatcher) {
        // With no user or no phone number, the coroutine ends without posting any state.
        userLiveData.value?.phoneNumber?.let { phone ->
            userRepository.verifyPhoneNumber(phone)
                    .onStart { liveData.postValue(Resource.loading(null)) }
                    .catch {
                        LogInstrumentation.e(tag, "onError()" + it.message)
                        liveData.postValue(Resource.error(it, null))
                    }
                    .collect {
                        // Runs for every value the flow emits, marking the repository logged in
                        // before posting success.
                        userRepository.loggedIn = true
                        liveData.postValue(Resource.success(8000))
                    }
        }
    }

    fun refreshCommPermissions() = viewModelScope.launch(dispatcher) {
        // The flow is collected only for logging; an error is logged and not posted to liveData.
        userRepository.observeUserAccount()
                .catch { LogInstrumentation.e(tag, "onError()", it) }
                .collect { LogInstrumentation.d(tag, "onSuccess()") }
    }

    private fun updatePermission(enabled: Boolean?, user: User,
                                 permission: CommunicationPermission) {
        // Handles the three flag states. true adds the name only if it is missing, so no
        // duplicates appear. false removes it. null leaves the list unchanged. For example, with
        // ["EMAIL"], true for SMS gives ["EMAIL","SMS"], and true for EMAIL leaves it as it is.
        when {
            enabled == true && !user.commPermissions.contains(permission.name) ->
                user.commPermissions.add(permission.name)
            enabled == false -> user.commPermissions.remove(permission.name)
        }
    }

    // Only MALE or FEMALE (any case) is sent as entered; anything else becomes null.
    private fun validateGender(): String? {
        val inputGender = gender.value
        return when {
            "MALE".equals(inputGender, ignoreCase = true) -> inputGender
            "FEMALE".equals(inputGender, ignoreCase = true) -> inputGender
            else -> null
        }
    }

    private fun updateSmsPermission(user: User) {
        submitting.value = user.commPermissions.contains(CommunicationPermission.SMS.name)
    }

    private fun updatePhoneCallPermission(user: User?) {
        // A null user or null permission list gives false rather than clearing nothing.
        val isEnabledPhoneCall =
                user?.commPermissions?.contains(CommunicationPermission.PHONE_CALL.name) ?: false
        codeSent.value = isEnabledPhoneCall
    }

    private fun updateEmailPermission(user: User) {
        // verifying holds the EMAIL flag that saveProfile reads back.
        verifying.value = user.commPermissions.contains(CommunicationPermission.EMAIL.name)
    }

    fun updateMmsPermission(user: User?) {
        val isEnabledMms =
                user?.commPermissions?.contains(CommunicationPermission.MMS.name) ?: false

        resending.value = isEnabledMms
    }

    fun updatePushPermission(user: User?) {
        // This and updateMmsPermission are public and accept null, which they treat as disabled.
        sending.value = user?.commPermissions?.contains(CommunicationPermission.PUSH_NOTIFICATION.name) ?: false
    }

    fun updatePin(newPin: String, confirm: String) = viewModelScope.launch(dispatcher) {
        // Reads phoneNumber when the coroutine runs, not when updatePin is called.
        val user = User.createUserForUpdatePinRequest(phoneNumber.value, newPin, confirm)

        userRepository.updateUserFlow(user)
                .onStart { liveData.postValue(Resource.loading(null)) }
                .catch {
                    liveData.postValue(Resource.error(it, null))
                }
                .collect {
                    liveData.postValue(Resource.success(null))
                    // The phone number is passed through PhoneDialer.hashPhone before it goes to
                    // Analytics.
                    Analytics.trackPinUpdate(application, null, PhoneDialer.hashPhone(phoneNumber.value, application))
                    // Reached only after a successful emission, so a failed update leaves the
                    // stored credentials flag untouched.
                    sharedPrefsHelper.setHasUserCredentials(true)
                }
    }

    fun populateFields(user: User?) {
        // A null user changes nothing. super.loadUser runs before the permission flags and gender
        // are set from the same object.
        user?.let {
            super.loadUser(it)
            updateEmailPermission(it)
            updateSmsPermission(it)

            updatePushPermission(it)
            updateMmsPermission(it)
            updatePhoneCallPermission(it)
            gender.value = it.gender
        }
    }

    fun setPhoneCallEnabled(enabled: Boolean) {
        // Each setter writes the same flag that the matching update…Permission method fills.
        codeSent.value = enabled
    }

    fun setEmailEnabled(enabled: Boolean) {
        verifying.value = enabled
    }

    fun setMmsEnabled(enabled: Boolean) {
        resending.value = enabled
    }

    fun setPushEnabled(enabled: Boolean) {
        sending.value = enabled
    }

    fun setSmsEnabled(enabled: Boolean) {
        submitting.value = enabled
    }

    fun setBirthDate(date: DateTime?) {
        // A null date is ignored, and the previous value is kept.
        if (date != null) birthDate.value = date
    }

    fun setTermsAccepted(accepted: Boolean) {
        _termsAccepted.value = accepted
    }

    fun setGender(gender: String) {
        this.gender.value = gender
    }

    fun clearPinFields() {
        pinCode = ""
        selectedPhone = ""
    }

    fun saveProfile() = viewModelScope.launch(dispatcher) {
        // Posted directly, before any work, unlike the other calls that use onStart.
        liveData.postValue(Resource.loading(null))
        val user = User()

        if (!TextUtils.isEmpty(experience)) {
            user.clExperience = experience
        }

        // The current user is copied in first, so the form values set below override it.
        userLiveData.value?.let { user.updateUser(it) }

        user.firstName = firstName.value
        user.lastName = lastName.value
        user.email = email.value
        user.gender = validateGender()
        // When no date is set, whatever birthDate updateUser copied is left as it is.
        birthDate.value?.let { user.birthDate = DateTimes.isoDateFormat.print(it) }

        // Each flag left null keeps that permission as the copied User already has it.
        updatePermission(verifying.value, user, CommunicationPermission.EMAIL)
        updatePermission(submitting.value, user, CommunicationPermission.SMS)
        updatePermission(sending.value, user, CommunicationPermission.PUSH_NOTIFICATION)
        updatePermission(resending.value, user, CommunicationPermission.MMS)
        updatePermission(codeSent.value, user, CommunicationPermission.PHONE_CALL)

        // A null rememberMe counts as false.
        sharedPrefsHelper.setAcceptTouchId(rememberMe.value == true)

        // An invalid User is never sent, and an error Resource is posted instead.
        if (user.isUserValidForUpdate) {
            userRepository.updateUserWithOnboarding(user)
                    .catch {
                        LogInstrumentation.e(tag, "onError()" + it.message)
                        liveData.postValue(Resource.error(it, null))
                    }
                    .collect { updatedUser ->
                        sharedPrefsHelper.userPhoneNumber = updatedUser.phoneNumber
                        sharedPrefsHelper.userFullName =
                                updatedUser.firstName + " " + updatedUser.lastName
                        liveData.postValue(Resource.success(null))
                    }
        } else {
            liveData.postValue(Resource.error(IllegalArgumentException("Invalid User object"), null))
        }
    }

}
