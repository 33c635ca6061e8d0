package app.ui.otp

/** The code entry screen with its resend countdown. */
typealias CountDownOtpFragment = OtpFragment
