package app.ui.widgets

/** Told by OtpTimerButton when a tap starts its countdown. */
interface OtpTimerListener {
    fun onTimerStarted()
}
