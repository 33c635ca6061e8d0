/*
 * Passes each feature-flag value from the config view model to the dialog while collecting.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest

internal class ConfigLoader(private val dialog: OneDateDialog) {

    suspend fun load() {
        dialog.configViewModel.features.collectLatest { featureFlags ->
            dialog.onFeatureFlagsUpdated(featureFlags)
        }
    }
}
