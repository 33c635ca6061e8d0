package app.ui.widgets

/** Receives the ticks and the end of an SmsCountDownTimer. */
interface MutableFlow {
    fun onTick(second: Long)
    fun onFinish()
}
