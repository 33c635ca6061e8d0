package inputtype

/**
 * Tells the current input type as its raw value (InputType.touch or InputType.keyboard); InputTypeHolder is one.
 */
internal interface InputTypeProvider {
    val inputType: Int
}
