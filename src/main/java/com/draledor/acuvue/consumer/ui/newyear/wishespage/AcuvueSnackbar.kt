/*
 * Wraps a plain string as Compose snackbar visuals, with a short duration, no action label and no
 * dismiss button.
 */
package com.draledor.acuvue.consumer.ui.newyear.wishespage

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

internal data class AcuvueSnackbar(
    val text: String,
) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = false
    override val duration: SnackbarDuration = SnackbarDuration.Short
    override val message: String = text
}
