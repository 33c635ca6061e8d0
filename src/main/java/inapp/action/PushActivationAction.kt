/*
 * Logs a push-activation click and returns a result that always asks for dismissal, with a blank
 * redirect and the given payload.
 */
package inapp.action

import inapp.completion.CompletionListener
import logging.Logger

class PushActivationAction(
    private val payload: String,
) : InAppAction {

    private val shouldDismiss: Boolean
        get() = true

    override fun perform(listener: CompletionListener?): InAppActionResult {
        Logger.d(this, "In-app for push activation was clicked")

        // The listener is not called here; onCompleted defers it to whoever invokes that callback.
        return InAppActionResult(
            redirectUrl = "",
            payload = payload,
            shouldDismiss = shouldDismiss,
            onCompleted = { listener?.onCompleted() }
        )
    }
}
