package app.rennenix

import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix

/** What the check-order pack list asks its screen: may a pack change, and which pack changed. */
interface RenneNixClickListener {

    /** Asked before a lens pack is increased. */
    fun canAddLens(): Boolean

    /** Asked before a pack is decreased. */
    fun canRemove(renneNix: RenneNix): Boolean

    /** The pack card was tapped. */
    fun onRemove(renneNix: RenneNix)

    /** Called after the pack's amount went up. */
    fun onIncrement(renneNix: RenneNix)

    /** Called after the pack's amount went down. */
    fun onDecrement(renneNix: RenneNix)
}
