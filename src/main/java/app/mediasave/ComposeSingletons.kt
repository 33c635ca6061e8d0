/*
 * Holds the Compose content lambda that renders a snackbar's message text.
 */
package app.mediasave

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.components.MessageContent

internal val contentLambda: @Composable (SnackbarData) -> Unit = {
    MessageContent(it.visuals.message)
}
