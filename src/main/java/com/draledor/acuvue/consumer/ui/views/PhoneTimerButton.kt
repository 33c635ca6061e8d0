/*
 * A SmsTimerButton variant for call requests. The remaining time follows the call-me label, and
 * when the timer finishes the button is re-enabled with the request-call label.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import com.draledor.acuvue.consumer.R

class PhoneTimerButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : SmsTimerButton(context, attrs) {


    // For example, "15" becomes the call_me_button_label text, a space, then "15".
    override fun formatLeftTime(leftTimeInSeconds: String): String {
        return "${resources.getString(R.string.call_me_button_label)} $leftTimeInSeconds"
    }

    private fun showIdleState() {
        isEnabled = true
        text = resources.getString(R.string.request_call_button_label)
    }

    override fun onTimerFinished() {
        showIdleState()
    }

}
