/*
 * Supplies a fresh all-null array with one slot per source flow.
 */
package app.onboarding

import kotlinx.coroutines.flow.Flow

internal class ValueArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override operator fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
