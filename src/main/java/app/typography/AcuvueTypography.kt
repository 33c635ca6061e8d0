/*
 * Bundles five families of text styles into one immutable value to pass around.
 */
package app.typography

data class AcuvueTypography(
    val title: Title,
    val heading: Heading,
    val text: Text,
    val subhead: Subhead,
    val caption: Caption,
)
