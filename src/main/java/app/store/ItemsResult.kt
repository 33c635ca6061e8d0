/*
 * Represents a load of items as idle, loading, failed, or succeeded with items, paging flag and
 * map bounds.
 */
package app.store

import com.yandex.mapkit.geometry.BoundingBox

sealed interface ItemsResult {
    object Idle : ItemsResult
    object Loading : ItemsResult
    object Failure : ItemsResult

    data class Success(
        val items: List<*>, val canLoadMore: Boolean, val boundingBox: BoundingBox,
    ) : ItemsResult
}
