/*
 * Handles any flow failure by setting the user flag state to false; nothing is emitted downstream.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CatchSetFalseAction(private val vm: OnboardingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        vm.userFlagState.update { false }
    }
}
