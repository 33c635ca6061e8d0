/*
 * Applies to work specs that require an UNMETERED network, and on SDK R or later also those
 * requiring TEMPORARILY_UNMETERED. A state blocks them when it is disconnected or metered, so only
 * a connected network with isMetered false meets the constraint.
 */
package app.work.constraints

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A [ConstraintController] that tracks network unmetered constraint.
 */
class NetworkUnmeteredController constructor(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker)
{
    override fun hasConstraint(workSpec: WorkSpec): Boolean
    {
        val requiredNetworkType = workSpec.constraints.requiredNetworkType
        return ((requiredNetworkType == NetworkType.UNMETERED) ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED))
    }

    override fun isConstrainedValue(value: NetworkState): Boolean
    {
        return !value.isConnected || value.isMetered
    }
}
