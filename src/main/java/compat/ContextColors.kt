package compat

typealias ContextColors = app.compat.ContextColors
