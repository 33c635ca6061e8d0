/*
 * Merges three LiveData sources into one whose value is the zipper applied to the latest value of
 * each.
 */
package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B, C, R> zipLiveData(
    liveData1: LiveData<out A>,
    liveData2: LiveData<out B>,
    liveData3: LiveData<out C>,
    zipper: (A, B, C) -> R
): LiveData<R> {
    // The result only observes its sources while it is itself active.
    val result = MediatorLiveData<R>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null
    // emits only once all three sources have delivered a value
    val combine = { ->
        lastA?.also { lastA ->
            lastB?.also { lastB ->
                lastC?.also { lastC ->
                    result.setValue(zipper(lastA, lastB, lastC))
                }
            }
        }
        Unit
    }
    // A later null from any source clears its slot and stops emissions until a non-null value
    // arrives; after that, any change re-emits.
    result.addSource(liveData1) {
        lastA = it
        combine()
    }
    result.addSource(liveData2) {
        lastB = it
        combine()
    }
    result.addSource(liveData3) {
        lastC = it
        combine()
    }
    return result
}
