package app.mediasave

/** How blurred a wish picture still is; each dismiss of the hint takes it one level clearer. */
enum class BlurLevel {
    ONE, TWO, THREE, FOUR, NO_BLUR;

    val isBlurred: Boolean get() = this != NO_BLUR

    fun next(): BlurLevel = if (this == NO_BLUR) NO_BLUR else entries[ordinal + 1]
}
