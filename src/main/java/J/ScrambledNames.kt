package J

/** The app's scrambled name for androidx.compose.runtime.State (used without a type argument). */
typealias e2_2 = androidx.compose.runtime.State<*>
