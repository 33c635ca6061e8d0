package app.work.constraints

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.ConstraintListener as ConstraintsCallback
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * Base class for controllers that decide whether a constraint is met for the work specs that
 * require it.
 *
 * @param T The type of value used to determine whether the constraint is met
 * @param tracker The [ConstraintTracker] to subscribe to.
 */
abstract class ConstraintController<T : Any>(tracker: ConstraintTracker<T>) :
    ConstraintsCallback<T>
{
    private val matchingWorkSpecs: MutableList<WorkSpec>
    private var listener: ConstraintListener? = null
    private var currentValue: T? = null
    private val tracker: ConstraintTracker<T>

    /**
     * @param workSpecs The [Iterable] of [WorkSpec] to which this constraint
     * controller should be applied
     */
    fun replace(workSpecs: Iterable<WorkSpec>)
    {
        // Both lists are cleared first so specs from an earlier call never stay matched.
        matchingWorkSpecs.clear()
        matchingWorkSpecIds.clear()
        for (workSpec in workSpecs)
        {
            if (hasConstraint(workSpec))
            {
                matchingWorkSpecs.add(workSpec)
            }
        }
        // The id list mirrors the filtered specs, so ids of specs without this constraint are
        // never added.
        for (workSpec in matchingWorkSpecs)
        {
            matchingWorkSpecIds.add(workSpec.id)
        }
        // With no matching specs the tracker stops reporting to this controller; otherwise it
        // starts reporting again.
        if (matchingWorkSpecs.isEmpty())
        {
            tracker.removeListener(this)
        }
        else
        {
            tracker.addListener(this)
        }
        // Replays the last known value so the listener sees the new spec set without waiting for
        // the tracker.
        notifyListener(listener, currentValue)
    }

    /**
     * Clears the set of matching work specs and stops tracking the constraint.
     */
    fun reset()
    {
        // Untracks only when something was being tracked, so repeated calls do nothing.
        if (matchingWorkSpecs.isNotEmpty())
        {
            matchingWorkSpecs.clear()
            matchingWorkSpecIds.clear()
            tracker.removeListener(this)
        }
    }

    /**
     * Sets the current [ConstraintListener] and notifies it when it changes.
     *
     * @param listener The listener to register
     */
    fun setListener(listener: ConstraintListener?)
    {
        // Reference comparison: passing the same listener again sends no repeat notification.
        if (this.listener !== listener)
        {
            this.listener = listener
            notifyListener(listener, currentValue)
        }
    }

    private fun notifyListener(listener: ConstraintListener?, currentValue: T?)
    {
        // Nothing to report while no spec matches or no listener is set.
        if (matchingWorkSpecs.isEmpty() || listener == null)
        {
            return
        }
        // A null value means the tracker has not reported yet, which is reported as not met.
        if (currentValue == null || isConstrainedValue(currentValue))
        {
            listener.onConstraintNotMet(matchingWorkSpecs)
        }
        else
        {
            listener.onConstraintMet(matchingWorkSpecs)
        }
    }

    /**
     * @return `true` if the [WorkSpec] specified by the provided workSpecId is
     * constrained, `false` if not constrained (or that workSpecId
     * does not belong to the Controller)
     */
    fun isWorkSpecConstrained(workSpecId: String): Boolean
    {
        // Returns false until the tracker has reported a value, and for ids not in the current
        // set.
        return currentValue != null &&
            isConstrainedValue(currentValue!!) &&
            matchingWorkSpecIds.contains(workSpecId)
    }

    /**
     * @param value The new value reported by the tracker.
     */
    override fun onConstraintChanged(value: T)
    {
        // Stored before notifying so later replace or setListener calls replay this value.
        currentValue = value
        notifyListener(listener, currentValue)
    }

    /**
     * @param workSpec The [WorkSpec] that should be evaluated.
     *
     * @return `true` if [WorkSpec] has the constraint that this
     * Controller tracks
     */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * @param value The value that should be evaluated.
     *
     * @return `true` if `value` is
     * constrained
     */
    abstract fun isConstrainedValue(value: T): Boolean

    /**
     * [ConstraintListener] is notified when the constraint is met or broken for the
     * matching work specs.
     */
    interface ConstraintListener
    {
        /**
         * Called when a constraint has been met for a list of work specs.
         *
         * @param workSpecs The work specs for which constraints have been met.
         */
        fun onConstraintMet(workSpecs: List<WorkSpec>)

        /**
         * Called when a constraint has been broken for a list of work specs.
         *
         * @param workSpecs The work specs for which constraints have been broken.
         */
        fun onConstraintNotMet(workSpecs: List<WorkSpec>)
    }

    private val matchingWorkSpecIds: MutableList<String>

    init
    {
        this.tracker = tracker
        matchingWorkSpecs = ArrayList()
        matchingWorkSpecIds = mutableListOf()
    }
}
