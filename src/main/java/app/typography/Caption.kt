package app.typography

import G0.l1_2

/**
 * All six fields share one type, so swapped arguments still compile.
 */
data class Caption(
    val caption2Semibold: l1_2,

    val caption2Regular: l1_2,

    val caption3Semibold: l1_2,

    val caption3Regular: l1_2,

    val caption4Semibold: l1_2,

    val caption4Regular: l1_2
)
