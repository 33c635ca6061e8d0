/*
 * Runs promo-code requests through GraphQlFlowSource in viewModelScope and publishes their
 * outcomes as LiveData for the dialogs to observe. checkPromoCode first resets checkResult to an
 * idle state, then posts one result state for each emission of the check flow. loadPromoCodeList
 * wraps each emitted list in PromoCodeListArrived and posts it to promoCodeList. Each call
 * launches its own coroutine with no cancellation of earlier ones, so overlapping calls may post
 * their results in any order.
 */
package app.account.dialogs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import app.repository.GraphQlFlowSource
import com.draledor.acuvue.consumer.data.models.PromoCodeCheckResult
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PromoCodeViewModel(
    application: Application,
    private val promoCodesRepository: GraphQlFlowSource
) : BaseViewModel(application) {

    val checkResult = MutableLiveData<PromoCodeCheckState>()
    val promoCodeList = MutableLiveData<PromoCodeViewState>()
    var pendingState = MutableLiveData<PromoCodeViewState>()

    /**
     * Checks the given promo code and publishes the result to [checkResult].
     * On failure the result is [PromoCodeCheckResult.NaN].
     */
    fun checkPromoCode(text: String) {
        // Posting idle before launching lets observers clear the previous verdict while the new
        // check runs.
        checkResult.postValue(PromoCodeCheckState.CodeCheckIdleState)
        viewModelScope.launch {
            promoCodesRepository.checkPromoCode(text)
                .catch { t ->
                    LogInstrumentation.e(TAG, "onError() - sendForCheckPromoCode", t)
                    checkResult.postValue(PromoCodeCheckState.CodeCheckResultState(PromoCodeCheckResult.NaN))
                }
                .collect { check ->
                    checkResult.postValue(PromoCodeCheckState.CodeCheckResultState(check ?: PromoCodeCheckResult.NaN))
                }
        }
    }

    fun loadPromoCodeList(text: String) {
        viewModelScope.launch {
            // Errors are only logged: promoCodeList receives nothing on failure and keeps its
            // previous value.
            promoCodesRepository.getConsumerFlow(text).catch { t ->
                LogInstrumentation.e(TAG, "onError() - getPromoCodeList", t)
            }.collect {
                promoCodeList.postValue(PromoCodeViewState.PromoCodeListArrived(it))
            }
        }

    }

    companion object {
        private val TAG = PromoCodeViewModel::class.qualifiedName
    }
}
