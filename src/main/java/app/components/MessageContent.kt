/*
 * Draws a snackbar message as white text on a dark rounded card.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A snackbar body: the message in white on a dark rounded card. */
@Composable
fun MessageContent(message: String) {
    // Modifier order matters: the first padding keeps the card 16dp off each side, the background
    // paints only inside it, and the last padding insets the text by 16 by 14dp.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(Color(0xFF222222), AppTheme.shapes.small)
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(text = message, color = Color.White, style = AppTheme.typography.body.medium)
    }
}
