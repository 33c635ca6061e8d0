package ordercancel

import android.widget.EditText
import app.ui.binding.InputCardBinding

/** The free-text reason's input under the name the reasons adapter uses. */
val InputCardBinding.message: EditText get() = inputField
