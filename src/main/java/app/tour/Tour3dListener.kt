/*
 * Closes the tour dialog on either popup choice; only the lenses redirect also runs
 * dismissCallback.
 */
package app.tour

class Tour3dListener(
    private val dialog: Tour3dDialog
) : Tour3dReminderPopup.Listener {

    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onRedirectLenses() {
        dialog.dismiss()
        dialog.dismissCallback?.invoke()
    }
}
