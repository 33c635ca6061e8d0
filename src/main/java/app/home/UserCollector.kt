/*
 * Passes the onboarding conditions and their user to the dialog, and does nothing when the user is
 * null.
 */
package app.home

import app.onboarding.OnboardingConditions

internal class UserCollector(private val dialog: OneDateDialog) {

    suspend operator fun invoke(conditions: OnboardingConditions) {
        val user = conditions.user ?: return
        dialog.onUserOnboardingConditions(user, conditions)
    }
}
