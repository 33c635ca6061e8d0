/*
 * Holds the app's Compose design values as nested singleton objects, plus a composable that
 * applies the app's colours. Screens read fixed corner shapes and text styles through
 * AppTheme.shapes and AppTheme.typography, whose properties point at those same nested objects,
 * and wrap their content in the AppTheme composable to get the colours.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.AppColors

/**
 * The app's Compose look: shapes and text styles read as AppTheme.shapes / AppTheme.typography,
 * and AppTheme { } to wrap a screen.
 */
object AppTheme {
    /**
     * An alias for the nested object, so AppTheme.shapes.card and AppTheme.Shapes.card are the
     * same shape instance.
     */
    val shapes = Shapes
    val typography = Typography

    object Shapes {
        val small = RoundedCornerShape(8.dp)
        val button = RoundedCornerShape(12.dp)
        val card = RoundedCornerShape(16.dp)
    }

    object Typography {
        val title = Title
        val body = Body
        val paragraph = Paragraph
        val label = Label
        val caption = Caption
        val h6 = H6

        /**
         * Each style pairs a font size with a larger line height, e.g. 20sp text on 26sp lines for
         * the medium title.
         */
        object Title {
            val medium = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Medium)
            val large = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold)
        }

        object Body {
            val small = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.Normal)
            val medium = TextStyle(fontSize = 15.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
        }

        object Paragraph {
            val title = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
            val body = TextStyle(fontSize = 15.sp, lineHeight = 21.sp, fontWeight = FontWeight.Normal)
        }

        object Label {
            val medium = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
        }

        object Caption {
            val medium = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
        }

        object H6 {
            val bold = TextStyle(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Starts from the colour scheme of whatever MaterialTheme encloses this call and replaces only
    // primary and background, so every other colour is inherited unchanged.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(primary = AppColors.accent, background = AppColors.background),
        content = content,
    )
}
