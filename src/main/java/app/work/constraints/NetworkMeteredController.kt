/*
 * Applies to work specs whose required network type is METERED. They are blocked unless the
 * tracked state is connected and metered, so a connected network with isMetered false still counts
 * as constrained for them.
 */
package app.work.constraints

import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A [ConstraintController] that tracks network metered constraint.
 */
class NetworkMeteredController constructor(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker)
{
    override fun hasConstraint(workSpec: WorkSpec): Boolean
    {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    override fun isConstrainedValue(value: NetworkState): Boolean
    {
        return !value.isConnected || !value.isMetered
    }

    companion object
    {
        private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
