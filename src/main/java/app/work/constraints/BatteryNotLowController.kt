/*
 * Applies to work specs that require battery not low. A false value from the tracker blocks them
 * and true meets the constraint, since isConstrainedValue returns the negation.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A [ConstraintController] that tracks battery not low constraint.
 */
class BatteryNotLowController constructor(tracker: ConstraintTracker<Boolean>) : ConstraintController<Boolean>(tracker)
{
    override fun hasConstraint(workSpec: WorkSpec): Boolean
    {
        return workSpec.constraints.requiresBatteryNotLow()
    }

    override fun isConstrainedValue(value: Boolean): Boolean
    {
        return !value
    }
}
