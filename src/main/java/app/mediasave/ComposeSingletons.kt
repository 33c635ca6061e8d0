package app.mediasave

import G.a
import G.h0_2
import androidx.compose.runtime.Composable
import app.components.MessageContent

/**
 * Held in one val so the same lambda instance is reused.
 */
internal val contentLambda: @Composable (h0_2) -> Unit = {
    MessageContent(it.a().a())
}
