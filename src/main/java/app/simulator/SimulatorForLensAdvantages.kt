package app.simulator

import androidx.annotation.StringRes
import app.dot.Anchor

/**
 * message may be left out and stays null; dotSide defaults to TOP_LEFT.
 */
data class SimulatorForLensAdvantages(
    val xPercent: Float,
    val yPercent: Float,
    @StringRes val title: Int,
    @StringRes val message: Int? = null,
    val dotSide : Anchor = Anchor.TOP_LEFT
)
