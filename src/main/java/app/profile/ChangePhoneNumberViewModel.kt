/*
 * Holds one lazily created SmsCountDownTimer, built with 60000L and 1000L, and exposes it
 * read-only to the phone change screen.
 */
package app.profile

import android.app.Application
import app.recaptcha.BaseViewModel
import app.ui.widgets.SmsCountDownTimer

class ChangePhoneNumberViewModel(application: Application) : BaseViewModel(application) {
    private val smsCountDownTimer by lazy { SmsCountDownTimer(60000L, 1000L)}
    val countDownTimer: SmsCountDownTimer
        get() = smsCountDownTimer
}
