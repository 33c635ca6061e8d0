/*
 * Applies to work specs that require charging. Because the tracked value is negated, a false
 * report (not charging) blocks them and a true report meets the constraint.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.BatteryChargingTracker

/**
 * A [ConstraintController] that tracks battery charging constraint.
 */
class BatteryChargingController constructor(tracker: BatteryChargingTracker) : ConstraintController<Boolean>(tracker)
{
    override fun hasConstraint(workSpec: WorkSpec): Boolean
    {
        return workSpec.constraints.requiresCharging()
    }

    override fun isConstrainedValue(value: Boolean): Boolean
    {
        return !value
    }
}
