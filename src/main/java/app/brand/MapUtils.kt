package app.brand

import android.content.Context
import android.location.Location
import brand.StoreIcons
import com.draledor.acuvue.consumer.data.models.Store
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

/** Map helpers for the store placemarks. */
object MapUtils {

    /** The marker of the store's type; see [StoreIcons.storeIcon]. */
    @JvmStatic
    fun createStoreIcon(context: Context?, store: Store?): ImageProvider? = StoreIcons.storeIcon(context, store)

    /** Distance in metres along the earth's surface between the two points. */
    @JvmStatic
    fun distanceBetween(from: Point, to: Point): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }
}
