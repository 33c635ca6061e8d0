package app.typography

import G0.l1_2

/**
 * Six same-typed fields; positional arguments can silently swap styles.
 */
data class Subhead(
    val semibold: l1_2,

    val semiboldSup: l1_2,

    val regular: l1_2,

    val regularSup: l1_2,

    val regularLink: l1_2,

    val medium: l1_2
)
