package res

typealias ContextColors = app.compat.ContextColors
