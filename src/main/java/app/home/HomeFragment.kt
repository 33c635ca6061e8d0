package app.home

import kotlinx.coroutines.flow.debounce

class HomeFragment : OneDateDialog() {
    private suspend fun onboardingDelayCoroutine() {
        val ovm = userOnboardingViewModel
        // Onboarding states pass through debounce with 1200L before collect hands them to
        // onOnboardingStateChanged.
        ovm.conditionStateFlow.debounce(1200L).collect { state ->
            onOnboardingStateChanged(state)
        }
    }

    private suspend fun valdaRiaLoadCoroutine() {
        val vm = valdaRiaSurveyViewModel
        vm.valdaRiaFlow.collect { loadResult ->
            onValdaRiaChanged(loadResult)
        }
    }
}
