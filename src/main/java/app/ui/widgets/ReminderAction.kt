package app.ui.widgets

/** An action held by a confirmation dialog and run when the user confirms. */
fun interface ReminderAction {
    operator fun invoke()
}
