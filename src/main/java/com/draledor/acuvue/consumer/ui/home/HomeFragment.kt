/*
 * Private suspend extensions on HomeFragment collect view model flows with collectLatest and pass
 * each emission to a fragment handler. Each call suspends while its flow stays active, so each
 * needs its own coroutine.
 */
package com.draledor.acuvue.consumer.ui.home

import kotlinx.coroutines.flow.collectLatest

private suspend fun HomeFragment.loadHomeActivity(){
    // collectLatest cancels a handler that is still running when a newer value arrives.
    homeActivityViewModel.loadingState.collectLatest {
        onLoadingChanged(it)
    }
}
/**
 * Only a false value stops the swipe-refresh spinner. A true value leaves it unchanged.
 */
private suspend fun HomeFragment.onLoadingChanged(it: Boolean) {
    if (!it)
        binding.swipeRefresh.isRefreshing = false
}
private suspend fun HomeFragment.loadIxriLioSurvey() {
    ixriLioSurveyViewModel.surveyState.collectLatest {
        onIxriLioSurveyLoaded(it)
    }
}

private suspend fun HomeFragment.loadNotificationCenter(){
    notificationCenterViewModel.uiState.collectLatest {
        onNotificationStateChanged(it)
    }
}
private suspend fun HomeFragment.loadValdaRiaSurvey() {
    valdaRiaSurveyViewModel.valdaRiaFlow.collectLatest {
        onValdaRiaChanged(it)
    }
}
private suspend fun HomeFragment.loadUserOnboarding() {
    userOnboardingViewModel.combinedFlow.collectLatest {
        // Emissions without a user are ignored
        val user = it.user ?: return@collectLatest
        onUserOnboardingConditions(user, it)
    }
}
