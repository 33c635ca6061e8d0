package app.colors

typealias ContextColors = app.compat.ContextColors
