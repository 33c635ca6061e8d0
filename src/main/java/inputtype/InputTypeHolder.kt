/*
 * Keeps the current input kind in Compose snapshot state, so composables reading inputType
 * recompose when setInputType stores a new value.
 */
package inputtype

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class InputTypeHolder(
    inputType: InputType,
    private val onChange: (InputType) -> Unit,
) : InputTypeProvider {
    private var state by mutableStateOf(inputType)

    override val inputType: Int get() = state.value

    fun setInputType(inputType: Int) {
        this.state = InputType(inputType)
    }
}
