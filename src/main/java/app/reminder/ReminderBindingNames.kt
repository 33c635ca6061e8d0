/*
 * Each property only returns a view the binding already holds, so reading it inflates or looks up
 * nothing.
 */
package app.reminder

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.InputFormBinding
import app.ui.binding.SignUpFormBinding2
import com.google.android.material.textfield.TextInputEditText

/*
 * Reminder step layouts' views under the names the reminder screens use.
 */

val InputFormBinding.quantityInput: TextInputEditText get() = inputField

val InputFormBinding.ownerLabel: ImageView get() = checkIcon

val InputFormBinding.avatarImage: ImageView get() = deviceIcon

val InputFormBinding.dependentName: TextView get() = subtitle

val InputFormBinding.quantityText: TextView get() = message

/**
 * The sign-up form's e-mail and password icons, both image views, are read here as messageText and
 * icon.
 */
val SignUpFormBinding2.messageText: ImageView get() = emailIcon

val SignUpFormBinding2.icon: ImageView get() = passwordIcon
