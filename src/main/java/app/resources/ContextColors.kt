package app.resources

typealias ContextColors = app.compat.ContextColors
