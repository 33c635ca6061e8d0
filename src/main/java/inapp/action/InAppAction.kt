package inapp.action

import inapp.completion.CompletionListener

/**
 * An in-app message's click action, as LinkAction and PushActivationAction implement it.
 */
interface InAppAction {
    fun perform(listener: CompletionListener?): InAppActionResult
}
