package app.colors

import androidx.compose.ui.graphics.Color

/** The app's base colours for Compose screens. */
object AppColors {
    val primaryContent = Color(0xFFFFFFFF)
    val background = Color(0xFFFFFFFF)
    val accent = Color(0xFF6E3CBE)
    val progressIndicator = Color(0xFF6E3CBE)
    val border = Color(0xFFE0E0E0)
    val text = Color(0xFF222222)
    val icon = Color(0xFF222222)
}

/** Icon tints. */
object IconColors {
    val primary = Color(0xFF222222)
    val onImage = Color(0xFFFFFFFF)
}

/** Text colours. */
object TextColors {
    val primary = Color(0xFF222222)
    val secondary = Color(0xFF767676)
}

/** Colours of the new-year wishes screens. */
object NewYearColors {
    val logoTint = Color(0xFFFFF8E5)
    val borderHighlight = Color(0x99FFFFFF)
    val imageOverlay = Color(0x33000000)
    val blurOverlayOne = Color(0x66000000)
    val blurOverlayTwo = Color(0x4D000000)
    val blurOverlayThree = Color(0x33000000)
    val blurOverlayFour = Color(0x1A000000)
}

/** The brand colour of buttons and links. */
object BrandColors {
    val primary = Color(0xFF6E3CBE)
}

/** Content drawn on brand-coloured surfaces. */
object ContentColors {
    val onPrimary = Color(0xFFFFFFFF)
}

/** Gradient fills. */
object GradientColors {
    val button = listOf(Color(0xFF04B6F8), Color(0xFFE75FD0))
}
