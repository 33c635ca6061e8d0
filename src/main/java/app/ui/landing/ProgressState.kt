package app.ui.landing

/** The landing carousel's countdown to the next page. */
sealed class ProgressState {
    /** Part of the interval that has passed, from 0 to 10. */
    data class Progress(val value: Float) : ProgressState()

    /** The interval is over: the next page is due. */
    object Done : ProgressState()
}
