package app.images

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The five new-year pictures as the screens draw them. */
enum class ImageType { COZY, MAGIC, MEET, INSPIRE, BEAUTY }

/** A solid fill in the picture's main colour, shown where the picture cannot be blurred. */
fun Modifier.cardBackground(imageType: ImageType): Modifier = background(
    when (imageType) {
        ImageType.COZY -> Color(0xFFB1A696)
        ImageType.MAGIC -> Color(0xFFA19391)
        ImageType.MEET -> Color(0xFFC5BDBD)
        ImageType.INSPIRE -> Color(0xFF8F7770)
        ImageType.BEAUTY -> Color(0xFF9E9B9D)
    }
)
