package app.simulator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The annotated Int fields hold resource ids, not loaded strings or images.
 */
data class SimulatorForLensExamplesItem(
    @StringRes
    val titleSlider: Int,
    @DrawableRes
    val imageBefore: Int,
    @DrawableRes
    val imageAfter: Int,
    @DrawableRes
    val imageBall: Int,
    val advantagesList: List<SimulatorForLensAdvantages>,
    val analyticsTag: String
) {
    /** The brand simulator's names: its toggle text, the lens and eye pictures and its advantages. */
    constructor(advantages: List<SimulatorForLensAdvantages>, simulatorDayLens: String, eyeAdvantageDesc: Int, dayLens: Int, nightLens: Int, eyeCartoon: Int) :
            this(eyeAdvantageDesc, dayLens, nightLens, eyeCartoon, advantages, simulatorDayLens)
}
