/*
 * Saves a drawable resource as a PNG into the shared Pictures collection through MediaStore and
 * reports success as a Boolean. The work runs on the IO dispatcher: it decodes the resource,
 * inserts a pending row, streams the compressed image into it, then clears the pending flag.
 */
package app.mediasave

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaStoreImageSaver(
    private val application: Application
) : ImageSaver {

    private val relativePath = "${Environment.DIRECTORY_PICTURES}/LensGallery"
    private val mimeType = "image/png"

    private fun loadBitmap(context: Context, resId: Int): Bitmap =
        BitmapFactoryInstrumentation.decodeResource(context.resources, resId)

    /**
     * Returns false when the insert yields no Uri, when writing fails (the row is then deleted) or
     * when clearing the pending flag throws; it returns true only after all three steps pass.
     */
    override suspend fun save(resId: Int, filename: String): Boolean =
        withContext(Dispatchers.IO) {
            val bitmap = loadBitmap(application, resId)
            val resolver = application.contentResolver
            val collection = MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                // Marks the row as pending, so other apps do not see the file until its bytes are
                // written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val uri = resolver.insert(collection, values)
                ?: return@withContext false

            val written = try {
                // A null stream and a false result from compress both count as a failed write.
                resolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                } ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!written) {
                resolver.delete(uri, null, null)
                return@withContext false
            }

            try {
                // Clears the insert values so that the update changes only the pending flag.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false
            }

            true
        }
}
