package app.ui.compose

/** Something whose input or output can close; awaitClosed waits for that and tells whether input closed. */
interface QuestionFragment {
    suspend fun awaitClosed(): Boolean
}
