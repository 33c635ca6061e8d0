/*
 * Describes an image layer as immutable sealed data that pairs one action with one image source,
 * whose only form is a URL.
 */
package app.imagelayer

sealed class ImageLayerState {
    data class ImageLayer(
        val action: ImageAction,
        val source: ImageSource
    ) : ImageLayerState() {
        /**
         * Sealed, so a `when` over actions covers both cases exhaustively.
         */
        sealed class ImageAction {
            data class RedirectUrlAction(
                val url: String,
                val payload: String
            ) : ImageAction()

            data class PushPermissionAction(
                val payload: String
            ) : ImageAction()
        }

        sealed class ImageSource {
            data class UrlSource(val url: String) : ImageSource()
        }
    }
}
