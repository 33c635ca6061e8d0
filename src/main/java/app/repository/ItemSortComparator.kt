/*
 * Orders VoucherItems ascending by sortKey(); compareValues places null keys before non-null ones.
 */
package app.repository

import voucher.VoucherItem

class ItemSortComparator : Comparator<VoucherItem> {
    override fun compare(first: VoucherItem, second: VoucherItem): Int {
        val n = compareValues(first.sortKey(), second.sortKey())
        return n
    }
}
