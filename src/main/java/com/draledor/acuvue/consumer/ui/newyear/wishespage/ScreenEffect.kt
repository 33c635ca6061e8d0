package com.draledor.acuvue.consumer.ui.newyear.wishespage

/** One-off commands from the wishes view model to its activity. */
sealed interface ScreenEffect {
    data object Dismiss : ScreenEffect
    /** The picture was saved. */
    data object Refresh : ScreenEffect
}
