package app.util

typealias ContextColors = app.compat.ContextColors
