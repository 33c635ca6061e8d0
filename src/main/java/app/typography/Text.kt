package app.typography

import G0.l1_2

/**
 * Every weight shares one type; use named arguments to avoid swaps.
 */
data class Text(
    val regular: l1_2,

    val regularLink: l1_2,

    val medium: l1_2,

    val semibold: l1_2,

    val bold: l1_2
)
