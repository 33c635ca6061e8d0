package app.typography

import G0.l1_2

/**
 * Same field type throughout; pass by name to keep weights unswapped.
 */
data class Heading(
    val headlineRegular: l1_2,
    val headlineMedium: l1_2,
    val headlineSemibold: l1_2
)
