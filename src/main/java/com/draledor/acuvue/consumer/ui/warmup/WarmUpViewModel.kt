/*
 * Keeps a fixed list of warm-up states and an index into it. The two move methods shift the index
 * by one within the list's bounds and publish the state found there through a read-only StateFlow.
 */
package com.draledor.acuvue.consumer.ui.warmup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Walks the warm-up screens forwards and backwards; the activity shows whichever state is
 * current.
 */
class WarmUpViewModel : ViewModel() {

    /**
     * The list order is the order shown; only screens 2, 3 and 5 carry timings, taken from the
     * constants below.
     */
    private val screens: List<WarmUpViewState> = listOf(
        WarmUpViewState.Screen1State,
        WarmUpViewState.Screen2State(delay = AUTO_NEXT_DELAY),
        WarmUpViewState.Screen3State(delay = AUTO_NEXT_DELAY),
        WarmUpViewState.Screen4State,
        WarmUpViewState.Screen5State(delay = FADE_IN_DELAY, duration = FADE_IN_DURATION),
        WarmUpViewState.Screen6State,
    )

    private var index = 0

    /**
     * Starts at the first screen, and a StateFlow hands its current value to each new reader.
     */
    private val state = MutableStateFlow(screens[index])

    fun stateFlow(): StateFlow<WarmUpViewState> = state.asStateFlow()

    /** The last screen stays put. */
    fun nextScreen() {
        // The index moves before the read: from index 4 it publishes Screen6State at index 5, and
        // at 5 nothing changes.
        if (index < screens.lastIndex) state.value = screens[++index]
    }

    /** The first screen stays put. */
    fun previousScreen() {
        if (index > 0) state.value = screens[--index]
    }

    private companion object {
        /**
         * Screens 2 and 3 wait 10 s; screen 5 starts its fade after 0.3 s and fades over 0.7 s.
         */
        const val AUTO_NEXT_DELAY = 10_000L
        const val FADE_IN_DELAY = 300L
        const val FADE_IN_DURATION = 700L
    }
}
