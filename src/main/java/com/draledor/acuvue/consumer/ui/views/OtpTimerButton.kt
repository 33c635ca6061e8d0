/*
 * A send-code button. Once tapped, it disables itself and shows a countdown on its label, then
 * returns to the enabled red send state with its icon. startTimer and resetState are the two state
 * switches. The inner CountDownTimer writes labels only while the state is TIMER_ACTIVE, and calls
 * resetState when it finishes. reset lets callers end the countdown early.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.draledor.acuvue.consumer.R
import app.ui.binding.ButtonBinding
import app.ui.widgets.OtpTimerListener

class OtpTimerButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private enum class TimerState {
        DEFAULT,
        TIMER_ACTIVE
    }

    private val binding: ButtonBinding = ButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OtpTimerListener? = null
    // Runs for 11000 ms and ticks every 1000 ms. A tick with just under 11000 ms left shows 00:10,
    // because of the integer division in onTick.
    private val timer: OtpCountDownTimer = OtpCountDownTimer(11000, 1000)
    private var state: TimerState = TimerState.DEFAULT

    init {
        binding.button.setOnClickListener { startTimer() }
        resetState()
    }

    private inner class OtpCountDownTimer constructor(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // The guard stops a tick that arrives after a reset from overwriting the idle label.
            if (state == TimerState.TIMER_ACTIVE) {
                val seconds: Int = (millisUntilFinished / 1000).toInt()
                // Single-digit seconds are zero-padded. For example, 5400 ms gives 5 seconds and
                // the label "00:05". Two-digit values, such as 10, stay as "00:10".
                var secondsText = if (seconds > 9) "00:$seconds" else "00:0$seconds"
                binding.button.text = context.getString(R.string.sent_counter_message, secondsText)
            }
        }

        override fun onFinish() {
            resetState()
        }
    }


    private fun startTimer() {
        timer.start()
        binding.button.isEnabled = false
        state = TimerState.TIMER_ACTIVE
        // "00:00" is shown until the first tick replaces it.
        binding.button.text = context.getString(R.string.sent_counter_message, "00:00")
        binding.button.setTextColor(ResourcesCompat.getColor(resources, R.color.cool_grey, null))
        binding.button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        listener?.onTimerStarted()
    }

    private fun resetState() {
        // resetState also runs from init. Cancelling first means a countdown still running cannot
        // later tick or call onFinish.
        timer.cancel()
        binding.button.isEnabled = true
        state = TimerState.DEFAULT
        binding.button.setText(R.string.send_otp_button)
        binding.button.setTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
        binding.button.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_sendcode, null), null, null, null)
    }

    fun reset() {
        resetState()
    }

    // The listener is only told when a countdown starts. Nothing notifies it when the countdown
    // finishes or is reset.
    fun setOptTimerListener(listener: OtpTimerListener) {
        this.listener = listener
    }
}
