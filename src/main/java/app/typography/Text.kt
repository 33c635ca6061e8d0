/*
 * Holds body text styles in four weights plus a regular link variant.
 */
package app.typography

import androidx.compose.ui.text.TextStyle

data class Text(
    val regular: TextStyle,

    val regularLink: TextStyle,

    val medium: TextStyle,

    val semibold: TextStyle,

    val bold: TextStyle
)
