package content

typealias ContextColors = app.compat.ContextColors
