package app.tour

/**
 * Mirrors the host's result codes: onConfirm matches code 3 and onRedirectLenses matches code 5.
 */
class Tour3dListener(
    private val dialog: Tour3dDialog
) : Tour3dReminderPopup.Listener {

    override fun onConfirm() {
        dialog.I3()
    }

    override fun onRedirectLenses() {
        dialog.I3()
        dialog.dismissCallback?.invoke()
    }
}
