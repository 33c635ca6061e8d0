package voucher

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

/** Loads a voucher's picture into an image view; without a request the view is cleared. */
object ImageLoader {

    /** brand names the voucher's lens brand; the picture itself comes from the request. */
    fun load(target: ImageView, request: GlideUrl?, brand: String?) {
        if (request == null) {
            Glide.with(target).clear(target)
            target.setImageDrawable(null)
        } else {
            Glide.with(target).load(request).into(target)
        }
    }
}

fun ImageView.loadVoucherImage(request: GlideUrl?, brand: String?) = ImageLoader.load(this, request, brand)
