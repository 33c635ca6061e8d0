package app.content

typealias ContextColors = app.compat.ContextColors
