/*
 * Wraps an integer input kind; toString names 1 as Touch, 2 as Keyboard, and any other value as
 * Error.
 */
package inputtype

@JvmInline
value class InputType internal constructor(val value: Int) {
    override fun toString(): String {
        // Value-class equality compares the wrapped Int, so any InputType(1) matches TOUCH.
        return if (this == TOUCH) {
            "Touch"
        } else if (this == KEYBOARD) {
            "Keyboard"
        } else {
            "Error"
        }
    }

    companion object {
        private val TOUCH = InputType(1)
        private val KEYBOARD = InputType(2)

        internal inline val touch get() = TOUCH.value

        internal inline val keyboard get() = KEYBOARD.value
    }
}
