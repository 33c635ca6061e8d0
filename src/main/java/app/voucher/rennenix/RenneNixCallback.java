/*
 * Contract for handling a list of RenneNix items: one query for whether items are selectable, and
 * four item events, each given the item and its position.
 */
package app.voucher.rennenix;

import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints;

public interface RenneNixCallback {

    boolean isSelectable();

    void onQuantityChanged(OrderVouchersAndPoints.RenneNix renneNix, int pos);

    void onSelected(OrderVouchersAndPoints.RenneNix renneNix, int pos);

    void onAdd(OrderVouchersAndPoints.RenneNix renneNix, int pos);

    void onRemove(OrderVouchersAndPoints.RenneNix renneNix, int pos);
}
