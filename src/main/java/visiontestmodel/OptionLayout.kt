package visiontestmodel

/** How a test step lays out its answers: two columns or one list. */
enum class OptionLayout { GRID, LIST }
