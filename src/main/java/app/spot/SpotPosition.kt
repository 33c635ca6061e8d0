package app.spot

/** The brand simulator's name for the corner an advantage's dot sits on. */
typealias SpotPosition = app.dot.Anchor
