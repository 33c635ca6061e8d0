package colors

typealias ContextColors = app.compat.ContextColors
