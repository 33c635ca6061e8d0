/*
 * A SmsTimerButton variant whose state after the timer depends on a PinListener. If isSatisfied()
 * returns true, it shows the continue label and sets activeState to CONTINUE. Otherwise it shows
 * the resend label and sets RESEND_CODE. configure replaces the timer, all three label resources
 * and the listener. setSmsTimerAndListener replaces only the timer and the listener, keeping the
 * current labels.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import com.draledor.acuvue.consumer.R
import listeners.PinListener
import app.ui.widgets.SmsCountDownTimer

class PinTimerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmsTimerButton(context, attrs) {

    /**
     * The default listener always answers false, so if neither setter is called, the end of the
     * timer shows the resend state.
     */
    private var pinListener: PinListener = PinListener { false }
    /**
     * These label resources apply until configure replaces them.
     */
    private var timerTextRes: Int = R.string.call_me_button_label
    private var continueButtonRes: Int = R.string.continue_button_label
    private var resendButtonRes: Int = R.string.resend_code_button_label

    override fun formatLeftTime(leftTimeInSeconds: String): String {
        return "${resources.getString(timerTextRes)} $leftTimeInSeconds"
    }

    override fun showContinueState() {
        isEnabled = true
        setText(continueButtonRes)
        activeState = ActiveState.CONTINUE

    }

    override fun showResendState() {
        isEnabled = true
        setText(resendButtonRes)
        activeState = ActiveState.RESEND_CODE
    }

    override fun onTimerFinished() {
        if (pinListener.isSatisfied()) {
            showContinueState()
        } else {
            showResendState()
        }
    }

    fun configure(timer: SmsCountDownTimer, continueButtonRes: Int, resendButtonRes: Int, timerTextRes: Int, pinListener: PinListener) {
        setSmsCountDownTimer(timer)
        this.timerTextRes = timerTextRes
        this.continueButtonRes = continueButtonRes
        this.resendButtonRes = resendButtonRes
        this.pinListener = pinListener
    }

    fun setSmsTimerAndListener(timer: SmsCountDownTimer, pinListener: PinListener) {
        setSmsCountDownTimer(timer)
        this.pinListener = pinListener
    }
}
