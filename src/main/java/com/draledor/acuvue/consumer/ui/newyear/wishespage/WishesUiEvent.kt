package com.draledor.acuvue.consumer.ui.newyear.wishespage

/** The wishes page: nothing loaded yet, or the picture to show. */
sealed interface WishesUiEvent {
    data object Empty : WishesUiEvent
    data class StateChanged(val value: WishesViewData) : WishesUiEvent
}
