/*
 * Collects a Unit flow and sets the user flag state to true on every emitted value.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetTrueCollector(private val vm: OnboardingViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.userFlagState.update { true }
    }
}
