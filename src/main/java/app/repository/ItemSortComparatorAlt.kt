/*
 * Orders VoucherItems ascending by sortKey(), the same as ItemSortComparator; compareValues puts
 * null keys first.
 */
package app.repository

import voucher.VoucherItem

class ItemSortComparatorAlt : Comparator<VoucherItem> {
    override fun compare(first: VoucherItem, second: VoucherItem): Int {
        val n = compareValues(first.sortKey(), second.sortKey())
        return n
    }
}
