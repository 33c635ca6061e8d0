/*
 * Holds six subhead text styles: three weights plus Sup and Link variants.
 */
package app.typography

import androidx.compose.ui.text.TextStyle

data class Subhead(
    val semibold: TextStyle,

    val semiboldSup: TextStyle,

    val regular: TextStyle,

    val regularSup: TextStyle,

    val regularLink: TextStyle,

    val medium: TextStyle
)
