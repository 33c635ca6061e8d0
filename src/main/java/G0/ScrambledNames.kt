package G0

/** The app's scrambled name for androidx.compose.ui.text.TextStyle. */
typealias l1_2 = androidx.compose.ui.text.TextStyle
