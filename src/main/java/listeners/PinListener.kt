package listeners

/** Tells a timer button whether the code entered so far is complete. */
fun interface PinListener {
    fun isSatisfied(): Boolean
}
