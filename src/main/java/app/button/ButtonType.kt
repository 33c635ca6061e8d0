package app.button

/** The fills of ActionButton: brand colour, gradient, two clear ones and white. */
enum class ButtonType { Primary, Secondary, Tertiary, Quaternary, Quinary }
