package app.simulator

import androidx.annotation.StringRes
import app.dot.Anchor
import app.spot.SpotPosition

/**
 * message may be left out and stays null; dotSide defaults to TOP_LEFT.
 */
data class SimulatorForLensAdvantages(
    val xPercent: Float,
    val yPercent: Float,
    @StringRes val title: Int,
    @StringRes val message: Int? = null,
    val dotSide : Anchor = Anchor.TOP_LEFT
) {
    /** The lens simulator's names: the text, its position, an optional title and the dot's corner. */
    constructor(textId: Int, x: Float, y: Float, titleId: Int? = null, anchor: Anchor = Anchor.TOP_LEFT) :
            this(x, y, textId, titleId, anchor)

    /** The brand simulator's names: the day text, the night text and the position on its two axes. */
    constructor(advantageDay: Int, advantageNight: Int? = null, contrastValue: Float, glareValue: Float, spot: SpotPosition = Anchor.TOP_LEFT) :
            this(contrastValue, glareValue, advantageDay, advantageNight, spot)
}
