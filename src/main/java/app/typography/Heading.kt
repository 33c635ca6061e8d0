/*
 * Holds the headline text style in regular, medium and semibold weights.
 */
package app.typography

import androidx.compose.ui.text.TextStyle

data class Heading(
    val headlineRegular: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSemibold: TextStyle
)
