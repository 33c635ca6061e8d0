/*
 * Holds a map point together with an optional GeoObject, compared as data.
 */
package app.store

import com.yandex.mapkit.GeoObject
import com.yandex.mapkit.geometry.Point

data class SearchResponseItem(val point: Point, val geoObject: GeoObject?)
