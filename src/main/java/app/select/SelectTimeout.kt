/*
 * Provides a select clause that fires after a fixed delay. A timeout of zero or less selects it at
 * once during registration. Otherwise the clause schedules a timed attempt to select it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.select

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay

internal class SelectTimeout(
    private val timeout: Long
) {
    fun asSelectClause(): SelectClause {
        // The member reference takes the SelectTimeout receiver as its first parameter, so it is
        // cast to the RegistrationFunction shape.
        @Suppress("UNCHECKED_CAST")
        return SelectClauseImpl(
            clauseObject = this,
            registerFunction = SelectTimeout::register as RegistrationFunction
        )
    }

    @OptIn(InternalCoroutinesApi::class)
    private fun register(select: SelectInstance<*>, ignoredParam: Any?) {
        if (timeout <= 0) {
            select.selectInRegistrationPhase(Unit)
            return
        }
        // Selects this clause once the timeout has elapsed
        val action = Runnable { select.trySelect(this, Unit) }
        select as AnswerAdapter<*>
        val context = select.context
        val handle = context.delay.invokeOnTimeout(timeout, action, context)
        // Disposing the handle on completion cancels the pending timer if another clause wins.
        select.disposeOnCompletion(handle)
    }
}
