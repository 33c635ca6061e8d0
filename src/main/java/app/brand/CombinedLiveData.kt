package app.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Follows two LiveData sources and posts combine(first, second) each time either changes, once
 * both hold a value.
 */
class CombinedLiveData<A, B, R>(
    source1: LiveData<A>,
    source2: LiveData<B>,
    private val combine: (A, B) -> R
) : MediatorLiveData<R>() {

    private var first: A? = null
    private var second: B? = null
    private var hasFirst = false
    private var hasSecond = false

    init {
        addSource(source1) {
            first = it
            hasFirst = true
            update()
        }
        addSource(source2) {
            second = it
            hasSecond = true
            update()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun update() {
        if (hasFirst && hasSecond) value = combine(first as A, second as B)
    }
}
