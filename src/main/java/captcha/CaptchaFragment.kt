package captcha

/** A screen that asked for a captcha and takes its outcome. */
interface CaptchaFragment {

    /** The captcha was solved; the token goes with the request it guarded. */
    fun onTokenReceived(token: String)

    /** The captcha page could not be used. */
    fun onRequestError(e: Throwable)

    /** The captcha page is up, so the screen's own progress is hidden. */
    fun onViewHidden()
}
