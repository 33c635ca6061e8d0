package app.home

import androidx.lifecycle.D_2
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : D_2<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) { function(value) }
    /**
     * Equality and hash come from the wrapped function, so two adapters over one lambda compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is D_2<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
