/*
 * Holds six title text styles for levels 1 to 3, some with Link or Sup variants.
 */
package app.typography

import androidx.compose.ui.text.TextStyle

data class Title(
    val title1Medium: TextStyle,
    val title2Bold: TextStyle,
    val title2BoldLink: TextStyle,
    val title3Bold: TextStyle,
    val title3Regular: TextStyle,
    val title3RegularSup: TextStyle,
)
