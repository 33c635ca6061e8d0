package captcha

/** An activity that shows the captcha page over its screens. */
interface CaptchaCallbacks {

    /** Hides the captcha page. */
    fun hideLoading()
}
