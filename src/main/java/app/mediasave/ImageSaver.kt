package app.mediasave

/** Saves a picture from the app's resources to the device gallery. */
interface ImageSaver {
    suspend fun save(resId: Int, filename: String): Boolean
}
