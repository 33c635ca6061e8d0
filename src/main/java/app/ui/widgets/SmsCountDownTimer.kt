/*
 * Wraps the platform countdown to forward whole seconds remaining to one listener and to expose
 * whether a countdown is in progress.
 */
package app.ui.widgets

import android.os.CountDownTimer

class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Only the tick and finish callbacks change this flag.
     */
    private var isRunning = false
    private var listener: MutableFlow? = null

    fun setListener(smsCountDownTimerListener: MutableFlow) {
        this.listener = smsCountDownTimerListener
    }

    fun isRunning() = isRunning

    private fun notifyTick(millisUntilFinished: Long) {
        isRunning = true
        // Integer division truncates, so 4999 ms reports 4 seconds.
        val second = millisUntilFinished / 1000
        listener?.onTick(second)
    }

    override fun onTick(millisUntilFinished: Long) {
        notifyTick(millisUntilFinished)
    }

    override fun onFinish() {
        isRunning = false
        listener?.onFinish()
    }

}
