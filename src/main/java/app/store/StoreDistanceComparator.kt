/*
 * Orders stores by ascending distance using compareValues on their distance values.
 */
package app.store

import com.draledor.acuvue.consumer.data.models.Store

class StoreDistanceComparator : Comparator<Store> {
    override fun compare(o1: Store, o2: Store): Int {
        return compareValues(o1.distance, o2.distance)
    }
}
