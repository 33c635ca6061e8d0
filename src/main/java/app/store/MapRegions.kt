/*
 * Turns a map's visible region into a corner-based bounding box.
 */
package app.store

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.map.VisibleRegion

fun VisibleRegion.toBoundingBox(): BoundingBox {
    return BoundingBox(bottomLeft, topRight)
}
