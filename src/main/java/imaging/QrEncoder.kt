package imaging

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

/** Turns an encoded barcode matrix into a black and white bitmap (ZXing's BarcodeEncoder). */
class QrEncoder {
    fun toBitmap(matrix: BitMatrix): Bitmap = BarcodeEncoder().createBitmap(matrix)
}
