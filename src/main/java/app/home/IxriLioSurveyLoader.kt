/*
 * Hands each survey state from the survey view model to the dialog as it arrives.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest

internal class IxriLioSurveyLoader(private val dialog: OneDateDialog) {

    suspend fun load() {
        dialog.ixriLioSurveyViewModel.surveyState.collectLatest { survey ->
            dialog.onIxriLioSurveyLoaded(survey)
        }
    }
}
