/*
 * Handles a flow failure by publishing the error, with no data, to liveData and clearing the
 * onboarding status state to null.
 */
package app.onboarding

import app.phone.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CatchOnboardingAction(private val vm: OnboardingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        vm.liveData.value = Resource.error(error, null)
        vm.onboardingStatusState.update { null }
    }
}
