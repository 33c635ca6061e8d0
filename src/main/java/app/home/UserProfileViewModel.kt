/*
 * Keeps the brand cache in sync and loads the user's profile for a screen. Construction starts
 * collecting the repository's brand flow and writes each emission back through updateBrands for as
 * long as viewModelScope lives. loadUserDetail raises loadingState and asks the repository to
 * refresh the details. It then posts success or error to liveData, logs an analytics event for
 * that outcome, and lowers loadingState. updateMapsConfiguration runs the maps use case on the
 * injected dispatcher.
 */
package app.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.brand.AppPreferences
import app.repository.BrandRepository
import app.repository.UserSource
import app.analytics.AnalyticsTracker2
import app.maps.UpdateMapsConfigurationUseCase
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserProfileViewModel @Inject constructor(
  application: Application,
  private val userRepository: UserSource,
  private val brandRepository: BrandRepository,
  private val sharedPrefsHelper: AppPreferences,
  private val updateMapsConfigurationUseCase: UpdateMapsConfigurationUseCase,
  private val analyticsTracker: AnalyticsTracker2,
  private val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {
  /**
   * This block runs before the property initializers below it. That order is harmless because
   * refreshBrandList only launches a coroutine and reads none of those properties.
   */
  init {
    refreshBrandList()
  }
  var initialLoad = true
  var mapsConfigured = true
  var brandsLoaded = true
  val loadingState = MutableStateFlow(false)

  /**
   * Stores every brand list emitted by the repository; failures are only logged
   */
  private fun refreshBrandList() {
    viewModelScope.launch {
      // The map step is used only for its side effect, and the empty collect() is what drives the
      // flow. Once catch handles an error the collection ends, so no further brand updates arrive
      // until a new view model starts it again.
      return@launch brandRepository.brandsFlow()
          .map { response -> brandRepository.updateBrands(response) }
          .catch { e -> LogInstrumentation.e(TAG, "refreshBrandList exception: " + e, e) }
          .collect()
    }
  }

  /**
   * Loads the user details and publishes the result and the loading state
   */
  fun loadUserDetail() = viewModelScope.launch(dispatcher) {
    loadingState.value = true
    // For example, when isAppLoginTriggered is false, ignoreCache is true and the repository is
    // told to bypass its cache.
    val ignoreCache = !sharedPrefsHelper.isAppLoginTriggered
    userRepository.updateUserDetails(ignoreCache)
        .catch { error ->
          analyticsTracker.trackEvent("CustomerQuery_Error")
          LogInstrumentation.e(TAG, "onError - getUserDetail", error)
          liveData.postValue(Resource.error(error, null))
          // loadingState is lowered in both branches. If the flow completes with no emission and
          // no error, neither branch runs and loadingState stays true.
          loadingState.value = false
        }
        .collect {
          analyticsTracker.trackEvent("CustomerQuery_Success")
          LogInstrumentation.d(TAG, "onSuccess - getUserDetail")
          postEmpty()
          liveData.postValue(Resource.success(null))
          loadingState.value = false
        }
  }

  /**
   * Runs the maps configuration update
   */
  fun updateMapsConfiguration() = viewModelScope.launch(dispatcher) {
    updateMapsConfigurationUseCase.execute()
  }

  companion object {
    /**
     * Uses the fully qualified class name as the log tag.
     */
    private val TAG = UserProfileViewModel::class.java.name
  }
}
