package app.simulator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The annotated Int fields hold resource ids, not loaded strings or images.
 */
data class SimulatorForLensExamplesItem(
    @StringRes
    val title: Int,
    @DrawableRes
    val inLensImage: Int,
    @DrawableRes
    val withoutLensImage: Int,
    @DrawableRes
    val helperImage: Int,
    val advantagesList: List<SimulatorForLensAdvantages>,
    val analytics: String
)
