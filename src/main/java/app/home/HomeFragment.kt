package app.home

import c9.i
import c9.o

class HomeFragment : OneDateDialog() {
    private suspend fun onboardingDelayCoroutine() {
        val ovm = userOnboardingViewModel
        // Onboarding states pass through o with 1200L before i hands them to
        // onOnboardingStateChanged.
        ovm.conditionStateFlow.o(1200L).i { state ->
            onOnboardingStateChanged(state)
        }
    }

    private suspend fun valdaRiaLoadCoroutine() {
        val vm = valdaRiaSurveyViewModel
        vm.valdaRiaFlow.i { loadResult ->
            onValdaRiaChanged(loadResult)
        }
    }
}
