package app.dot

/** The corner of an advantage card its pointer dot sits on. */
enum class Anchor { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
