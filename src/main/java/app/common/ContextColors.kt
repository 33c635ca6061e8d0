package app.common

typealias ContextColors = app.compat.ContextColors
