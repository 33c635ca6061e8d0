/*
 * Marks a received response as success with no data in liveData, then derives the condition state
 * from it.
 */
package app.onboarding

import app.phone.Resource
import kotlinx.coroutines.flow.update
import r3.g_2

internal class CollectResultAction(private val vm: OnboardingViewModel) {
    suspend operator fun invoke(response: g_2) {
        vm.liveData.value = Resource.success(null)
        // update may run this lambda again if the state changes concurrently, so conditionStateFor
        // can be called more than once per response.
        vm.conditionStateFlow.update {
            vm.conditionStateFor(response)
        }
    }
}
