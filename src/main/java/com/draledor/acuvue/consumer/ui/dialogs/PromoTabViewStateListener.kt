/*
 * Receives promo tab states through dispatch, which calls the one handler matching each state and
 * passes the wrapped AdvertisingState to the two logged handlers.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import app.account.dialogs.AdvertisingState

interface PromoTabViewStateListener{
    fun onLoadingState()
    fun onLoggedFreshState(model: AdvertisingState)
    fun onLoggedActiveState(model: AdvertisingState)
    fun onEmptyState()

    fun dispatch(viewState: PromoTabViewState) {
        when(viewState){
            is PromoTabViewState.LoadingState ->
                onLoadingState()

            // EmptyState is matched by equality, not by type; that works because its creator
            // returns the singleton.
            PromoTabViewState.EmptyState ->
                onEmptyState()

            is PromoTabViewState.LoggedActiveFromPromoTabMode ->
                onLoggedActiveState(viewState.tabOnClickReturnStatesModel)

            is PromoTabViewState.LoggedFreshFromPromoTabMode ->
                onLoggedFreshState(viewState.tabOnClickReturnStatesModel)
        }
    }
}
