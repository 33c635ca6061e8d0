/*
 * Handles a flow failure by publishing the error, with no data, to liveData and moving the
 * condition state to ErrorAny.
 */
package app.onboarding

import app.phone.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CatchErrorAction(private val vm: OnboardingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        vm.liveData.value = Resource.error(error, null)
        vm.conditionStateFlow.update { OnboardingViewModel.ConditionState.ErrorAny }
    }
}
