/*
 * Builds accessibility collection info for a node from its marked children, and item info for one
 * marked child. It picks the layout axis by comparing how far neighbouring items lie apart in x
 * and in y. Both public methods gather the children whose properties carry the D() flag, but only
 * when the container has a C() value, and then call isSpreadNarrower on that list. That helper
 * reads positions packed into k().d(), with x in the high 32 bits and y in the low 32 bits.
 */
package accessibility

import D0.n_2
import D0.t_2
import D0.z_2
import android.support.v4.media.session.b_2
import e0.e_2
import java.util.ArrayList

/**
 * Fills in collection and collection item info for semantics nodes. Whether the items run along
 * the x or the y axis is worked out from the distances between their positions.
 */
internal class ItemSpanCalculator {
    companion object {
        /**
         * Sets the collection info on [result] from the children of [node].
         */
        @JvmStatic
        fun applyItemSpan(node: t_2, result: q1.t_2) {
            b_2.a(n_2.a(node.p(), z_2.a_5.a()))

            val items = ArrayList<t_2>()
            // Items are collected only when the node carries a C() value; otherwise the list stays
            // empty and nothing is set.
            if (n_2.a(node.p(), z_2.a_5.C()) != null) {
                node.v().forEach { child ->
                    if (child.p().f(z_2.a_5.D())) {
                        items += child
                    }
                }
            }

            if (items.isEmpty()) return

            // Example: three items lying far apart in x give true, so the counts passed are 1 and
            // 3; otherwise they are 3 and 1. A single item gives 1 and 1, since isSpreadNarrower
            // returns true below two items.
            val isSpreadNarrower = items.isSpreadNarrower()

            result.k0(
                q1.t_2.e_2.a(
                    if (isSpreadNarrower) 1 else items.size,
                    if (isSpreadNarrower) items.size else 1,
                    false,
                    0
                )
            )
        }

        /**
         * Sets the collection item info on [result] for [node], counted among the children of its parent.
         */
        @JvmStatic
        fun applyStartSpan(node: t_2, result: q1.t_2) {
            b_2.a(n_2.a(node.p(), z_2.a_5.b()))

            val parent = node.t()
            if (parent == null || n_2.a(parent.p(), z_2.a_5.C()) == null) return

            b_2.a(n_2.a(parent.p(), z_2.a_5.a()))

            // The node itself must carry the D() flag, or it gets no item info.
            if (!node.p().f(z_2.a_5.D())) return

            val items = ArrayList<t_2>()
            var itemIndex = 0
            parent.v().forEach { child ->
                if (child.p().f(z_2.a_5.D())) {
                    items += child

                    // The index is the number of marked siblings with a smaller s().y0(), so the
                    // node itself never counts. Example: sibling y0 values 0, 40 and 80 with the
                    // node at 80 give index 2. Siblings with equal y0 share an index.
                    if (child.s().y0() < node.s().y0()) {
                        itemIndex++
                    }
                }
            }

            if (items.isEmpty()) return

            val isSpreadNarrower = items.isSpreadNarrower()

            // The index goes into the third argument when the items spread along x, and into the
            // first otherwise; the other slot gets 0.
            val lazyCollectionItemInfo =
                q1.t_2.f_2.a(
                    if (isSpreadNarrower) 0 else itemIndex,
                    1,
                    if (isSpreadNarrower) itemIndex else 0,
                    1,
                    false,
                    node.p().n(z_2.a_5.D()) { false } as Boolean?
                )

            if (lazyCollectionItemInfo != null) {
                result.l0(lazyCollectionItemInfo)
            }
        }

        // True for fewer than two items, or when the summed y distances between neighbours are below the x distances.
        private fun List<t_2>.isSpreadNarrower(): Boolean {
            if (size < 2) return true
            val items = this
            val itemSpreads = if (items.size <= 1) {
                emptyList<e_2>()
            } else {
                val destination = ArrayList<e_2>(items.size - 1)
                var previous: t_2? = null
                for (item in items) {
                    if (previous != null) {
                        // Distances are taken only between neighbours in list order, so n items
                        // yield n - 1 entries.
                        val xSpread = Math.abs(
                            Float.fromBits((previous.k().d() shr 32).toInt()) -
                                Float.fromBits((item.k().d() shr 32).toInt())
                        )
                        val ySpread = Math.abs(
                            Float.fromBits((previous.k().d() and 0xffffffffL).toInt()) -
                                Float.fromBits((item.k().d() and 0xffffffffL).toInt())
                        )
                        // The absolute x and y differences are repacked into one long with the
                        // same high/low layout as the positions.
                        destination.add(
                            e_2.d(
                                e_2.e(
                                    (xSpread.toRawBits().toLong() shl 32) or
                                        (ySpread.toRawBits().toLong() and 0xffffffffL)
                                )
                            )
                        )
                    }
                    previous = item
                }
                destination
            }
            // A single pair is returned as is; longer lists are folded left to right with e_2.p.
            val totalDistance = when (itemSpreads.size) {
                1 -> itemSpreads[0].r()
                else -> {
                    if (itemSpreads.isEmpty()) {
                        T0.a_2.g("Empty collection can't be reduced.")
                    }
                    var accumulator = itemSpreads.first()
                    for (i in 1..itemSpreads.lastIndex) {
                        accumulator = e_2.d(
                            e_2.p(
                                accumulator.r(),
                                itemSpreads[i].r()
                            )
                        )
                    }
                    accumulator.r()
                }
            }
            val xDistance = Float.fromBits((totalDistance shr 32).toInt())
            val yDistance = Float.fromBits((totalDistance and 0xffffffffL).toInt())
            // Example: items at (0, 0) and (10, 2) give one spread of (10, 2); y 2 is below x 10,
            // so the result is true.
            return if (yDistance < xDistance) {
                true
            } else {
                false
            }
        }
    }
}
