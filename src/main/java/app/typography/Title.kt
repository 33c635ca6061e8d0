package app.typography

import G0.l1_2

/**
 * Same-typed fields, so misordered positional arguments go unnoticed.
 */
data class Title(
    val title1Medium: l1_2,
    val title2Bold: l1_2,
    val title2BoldLink: l1_2,
    val title3Bold: l1_2,
    val title3Regular: l1_2,
    val title3RegularSup: l1_2,
)
