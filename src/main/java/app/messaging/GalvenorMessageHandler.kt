/*
 * Bundles an image failure handler and an image loader, each defaulting to the factory from
 * defaults when omitted.
 */
package app.messaging

import defaults.ImageFailureHandler
import defaults.ImageLoader
import defaults.defaultFailureHandler
import defaults.defaultImageLoader

data class GalvenorMessageHandler(
    val imageFailureHandler: ImageFailureHandler = ImageFailureHandler.defaultFailureHandler(),
    val imageLoader: ImageLoader = ImageLoader.defaultImageLoader()
)
