/*
 * Forwards every value of the appointment repository's byLimit flow for the given key, suspending
 * until that flow completes.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CollectByKeyLimitAction(private val vm: OnboardingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, key: String) {
        collector.emitAll(vm.appointmentRepository.byLimit(key))
    }
}
