/*
 * Adapts a lambda into a lifecycle Observer, passing each value through.
 */
package app.store

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
