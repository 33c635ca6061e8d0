/*
 * Applies to work specs whose required network type is CONNECTED. A network state blocks them
 * unless it is both connected and validated, so a connected but unvalidated network still counts
 * as constrained.
 */
package app.work.constraints

import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A [ConstraintController] that tracks network connected constraint.
 */
class NetworkConnectedController constructor(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker)
{
    override fun hasConstraint(workSpec: WorkSpec): Boolean
    {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isConstrainedValue(value: NetworkState): Boolean
    {
        return !value.isConnected || !value.isValidated
    }
}
