package com.draledor.acuvue.consumer.ui.warmup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The six screens of the eye warm-up, in order. Screens 2 and 3 move on by themselves after
 * their delay (ms); screen 5 fades its views in after delay over duration (ms).
 */
sealed class WarmUpViewState : Parcelable {
    @Parcelize
    data object Screen1State : WarmUpViewState()

    @Parcelize
    data class Screen2State(val delay: Long) : WarmUpViewState()

    @Parcelize
    data class Screen3State(val delay: Long) : WarmUpViewState()

    @Parcelize
    data object Screen4State : WarmUpViewState()

    @Parcelize
    data class Screen5State(val delay: Long, val duration: Long) : WarmUpViewState()

    @Parcelize
    data object Screen6State : WarmUpViewState()
}
