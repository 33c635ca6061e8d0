/*
 * Turns an image-layer click action into an InAppAction and runs it to get an InAppActionResult. A
 * redirect maps to LinkAction and a push-permission request maps to PushActivationAction.
 */
package inapp.action

import app.imagelayer.ImageLayerState.ImageLayer.ImageAction
import app.imagelayer.ImageLayerState.ImageLayer.ImageAction.PushPermissionAction
import app.imagelayer.ImageLayerState.ImageLayer.ImageAction.RedirectUrlAction
import cloud.galvenor.mobile_sdk.utils.b_2
import inapp.completion.CompletionListener

class InAppActionMapper {

    var listener: CompletionListener? = null
    private fun toAction(action: ImageAction): InAppAction {
        return when (action) {
            is RedirectUrlAction -> LinkAction(
                url = action.url,
                payload = action.payload
            )

            is PushPermissionAction -> PushActivationAction(
                payload = action.payload,
            )
        }
    }

    fun resolve(action: ImageAction, listener: CompletionListener?): InAppActionResult {
        // The perform call is handed as a block to b_2.b, together with a result that has a blank
        // URL and payload and shouldDismiss true.
        return b_2.b(InAppActionResult("", "", true)) {
            toAction(action).perform(listener)
        }
    }
}
