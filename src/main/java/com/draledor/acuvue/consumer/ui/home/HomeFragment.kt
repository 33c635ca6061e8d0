package com.draledor.acuvue.consumer.ui.home

import kotlinx.coroutines.flow.collectLatest

private suspend fun HomeFragment.loadHomeActivity(){
    // collectLatest cancels a handler still running when a newer value arrives, and this call
    // stays suspended for as long as the flow keeps emitting.
    homeActivityViewModel.loadingFlow().collectLatest {
        onLoadingChanged(it)
    }
}
private suspend fun HomeFragment.onLoadingChanged(it: Boolean) {
    // Only the end of loading clears the refresh indicator; a true value leaves it unchanged.
    if (!it)
        binding.swipeRefresh.isRefreshing = false
}
private suspend fun HomeFragment.loadIxriLioSurvey() {
    ixriLioSurveyViewModel.surveyFlow().collectLatest {
        forwardIxriLioSurvey(it)
    }
}

private suspend fun HomeFragment.loadNotificationCenter(){
    notificationCenterViewModel.notificationsFlow().collectLatest {
        forwardNotificationState(it)
    }
}
private suspend fun HomeFragment.loadValdaRiaSurvey() {
    valdaRiaSurveyViewModel.valdaRiaFlow().collectLatest {
        forwardValdaRia(it)
    }
}
private suspend fun HomeFragment.loadUserOnboarding() {
    userOnboardingViewModel.onboardingDataFlow().collectLatest {
        // Emissions without a user are ignored
        val user = it.user() ?: return@collectLatest
        // A missing enabled flag counts as the lens pack not shown.
        val lensPackShown = it.isEnabled() ?: false
        userOnboardingViewModel.updateOnboardingState(user, it.items(), it.otherItems(), lensPackShown)
        val onboardingModel = userOnboardingViewModel.createOnboardingBanner(
            user,
            it.items(),
            it.additionalItems(),
            it.purchase(),
            it.otherItems(),
            lensPackShown
        )
        forwardOnboardingBanner(onboardingModel)
    }
}
