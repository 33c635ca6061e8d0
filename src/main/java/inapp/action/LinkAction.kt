/*
 * Reports a redirect as a result with no side effects and ignores the listener. It asks for
 * dismissal only when url or payload holds non-whitespace text.
 */
package inapp.action

import inapp.completion.CompletionListener

class LinkAction(
    private val url: String,
    private val payload: String,
) : InAppAction {

    private val shouldDismiss: Boolean
        get() = url.isNotBlank() || payload.isNotBlank()

    override fun perform(listener: CompletionListener?): InAppActionResult {
        return InAppActionResult(
            redirectUrl = url,
            payload = payload,
            shouldDismiss = shouldDismiss
        )
    }
}
