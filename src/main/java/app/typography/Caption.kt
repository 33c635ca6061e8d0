/*
 * Holds caption text styles in paired semibold and regular weights for levels 2 to 4.
 */
package app.typography

import androidx.compose.ui.text.TextStyle

data class Caption(
    val caption2Semibold: TextStyle,

    val caption2Regular: TextStyle,

    val caption3Semibold: TextStyle,

    val caption3Regular: TextStyle,

    val caption4Semibold: TextStyle,

    val caption4Regular: TextStyle
)
