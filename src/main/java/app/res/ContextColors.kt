package app.res

typealias ContextColors = app.compat.ContextColors
