/*
 * Applies to work specs whose required network type is NOT_ROAMING. They are blocked unless the
 * tracked state is connected and isNotRoaming is true, so a connected roaming network still counts
 * as constrained.
 */
package app.work.constraints

import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A [ConstraintController] that tracks network not roaming constraint.
 */
class NetworkNotRoamingController constructor(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker)
{
    override fun hasConstraint(workSpec: WorkSpec): Boolean
    {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun isConstrainedValue(value: NetworkState): Boolean
    {
        return !value.isConnected || !value.isNotRoaming
    }

    companion object
    {
        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
