package brand

import android.content.Context
import app.brand.LensFormatting
import com.draledor.acuvue.consumer.data.models.Store
import com.yandex.runtime.image.ImageProvider

/** Placemark images for stores: the map marker of the store's type, and the list marker for the selected one. */
object StoreIcons {

    /** Null without a context. A null store or type gets the plain marker. */
    @JvmStatic
    fun storeIcon(context: Context?, store: Store?): ImageProvider? =
        context?.let { ImageProvider.fromResource(it, LensFormatting.storeMarkerIcon(store)) }

    @JvmStatic
    fun selectedStoreIcon(context: Context?, store: Store?): ImageProvider? =
        context?.let { ImageProvider.fromResource(it, LensFormatting.storeListIcon(store)) }
}
