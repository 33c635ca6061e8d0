package snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.mediasave.contentLambda

/** The app's snackbar look for SnackbarHost. */
object AppSnackbar {
    val content: @Composable (SnackbarData) -> Unit = contentLambda
}
