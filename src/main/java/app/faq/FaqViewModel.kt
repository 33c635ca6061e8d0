package app.faq

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.CollectionUtils
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.AccountFlowSource
import app.repository.AccountViewModel
import app.repository.CallBackRequestSource
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.CallBackRequest
import com.draledor.acuvue.consumer.data.models.Configuration
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.data.models.User
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.squareup.phrase.Phrase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaqViewModel(
    application: Application,
    userRepository: AccountViewModel,
    private val sharedPrefsHelper: AppPreferences,
    private val configRepository: AccountFlowSource,
    private val helpContactRepository: CallBackRequestSource,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {

    companion object {
        private val TAG: String = FaqViewModel::class.java.simpleName
    }

    private val userLiveData: LiveData<User> = userRepository.status

    /**
     * Built once at construction, so the points figure is fixed until getSections(true) rebuilds
     * the list. Keep this order and content in step with reloadSections().
     */
    private var sections = listOf(
        FaqSection(
            loadString(R.string.faq_tab),
            formatDescription(R.string.faq_dynamic_item_01, promoCodePoints)
        ),
        FaqSection(
            loadString(R.string.faq_academy),
            formatDescription(R.string.faq_pure_item_01)
        ),
        FaqSection(
            loadString(R.string.faq_profile),
            formatDescription(R.string.faq_pure_item_02)
        ),
        FaqSection(
            loadString(R.string.faq_offers),
            formatDescription(R.string.faq_pure_item_03)
        ),
        FaqSection(
            loadString(R.string.faq_points),
            formatDescription(R.string.faq_pure_item_04)
        )
    )

    /**
     * Whether feedback is enabled by the configurations.
     */
    private val _feedbackEnabled = MutableLiveData(true)
    val feedbackEnabled: LiveData<Boolean>
        get() = _feedbackEnabled

    /**
     * A getter, so the stored value is read again on each rebuild.
     */
    private val promoCodePoints: Int
        get() = RewardPoint.getPromoCodePoints(sharedPrefsHelper);

    /**
     * Behavior:
     *   case1: points == null, do not format, ignore points replacement even if a point parameter exists
     *   case2: points != null, put the points into the "points" parameter
     *
     */
    private fun formatDescription(@StringRes id: Int, points: Int? = null): CharSequence {
        // Phrase throws if the pattern has a key with no value, or if put() names a key the
        // pattern lacks. So only faq_dynamic_item_01 may hold a {points} key, and it must hold
        // one.
        val sequence = Phrase.from(AcuvueApplication.instance.resources, id).run {
            points?.let {
                put("points", it)
            }
            format()
        }

        return sequence
    }

    private fun loadString(@StringRes id: Int): String {
        val string = AcuvueApplication.instance.getString(id)
        return string
    }

    private fun applyConfigurations(configurations: List<Configuration>) {
        for (configuration in CollectionUtils.orEmpty(configurations)) {
            if (configuration.isFeedback) {
                // Only feedback entries count. If several exist, the last one wins; an empty list
                // leaves the current value, which starts as true.
                _feedbackEnabled.value = configuration.isConfigurationEnabled
            }
        }
    }

    /**
     * Perform a call back request.
     *
     * @param callBackRequest the request
     * @return a reference to this job
     */
    private fun sendCallBackRequest(callBackRequest: CallBackRequest): Job {
        return viewModelScope.launch(dispatcher) {
            helpContactRepository.submitCallBackRequest(callBackRequest)
                .onStart {
                    // postValue is used because this coroutine may run off the main thread.
                    liveData.postValue(Resource.loading(null))
                }
                .catch { throwable ->
                    liveData.postValue(Resource.error(throwable, null))
                    // After an error the flow ends, so no success state follows it.
                    LogInstrumentation.e(
                        TAG,
                        "Exception on performing a call back request",
                        throwable
                    )
                }
                .collect {
                    // Posted once for each value the request flow emits.
                    liveData.postValue(Resource.success(null))
                    LogInstrumentation.d(TAG, "Successful performing a call back request")
                }
        }
    }

    private fun reloadSections() {
        sections = listOf(
            FaqSection(
                loadString(R.string.faq_tab),
                formatDescription(R.string.faq_dynamic_item_01, promoCodePoints)
            ),
            FaqSection(
                loadString(R.string.faq_academy),
                formatDescription(R.string.faq_pure_item_01)
            ),
            FaqSection(
                loadString(R.string.faq_profile),
                formatDescription(R.string.faq_pure_item_02)
            ),
            FaqSection(
                loadString(R.string.faq_offers),
                formatDescription(R.string.faq_pure_item_03)
            ),
            FaqSection(
                loadString(R.string.faq_points),
                formatDescription(R.string.faq_pure_item_04)
            )
        )
    }

    fun isCompliancePeriodActive(): Boolean {
        val user = userLiveData.value

        // With no user loaded yet, this reports false.
        user?.let {
            return it.isCompliancePeriodActive
        }

        return false
    }

    fun getSections(reload: Boolean): List<FaqSection> {
        // Rebuilding rereads the strings and the current promo points, and resets every expanded
        // flag to false.
        if (reload) {
            reloadSections()
        }
        return sections
    }

    fun submitCallBack(myAcuvueId: String, name: String, phoneNumber: String) {
        sendCallBackRequest(CallBackRequest(myAcuvueId, name, phoneNumber))
    }

    /**
     * Starts listens for change on Configurations.
     *
     */
    fun observeConfigurations(): Job {
        return viewModelScope.launch(dispatcher) {
            // An upstream error is only printed and ends the observation, so feedback keeps its
            // last value.
            configRepository.getContentSource()
                .catch { it.printStackTrace() }
                .collect { configurations ->
                    withContext(Dispatchers.Main) {
                        // Setting LiveData.value needs the main thread, and this collector runs on
                        // the injected dispatcher.
                        @Suppress("UNCHECKED_CAST")
                        applyConfigurations(configurations as List<Configuration>)
                    }
                }
        }
    }

    /**
     * expanded is mutable so that the open or closed state stays on the cached list between calls
     * without reload.
     */
    data class FaqSection(
        val title: String,
        val description: CharSequence,
        var isExpanded: Boolean = false
    )
}
