package d1

typealias ContextColors = app.compat.ContextColors
