/*
 * Draws a full-width clickable button whose background and text or icon color come from a
 * ButtonType. The type is first mapped to a pair of background modifier and content color, and
 * that pair is then applied to a Box that clips to the button shape and handles clicks with a
 * ripple. The content has one of two layouts. When contentDescription is present, a left-aligned
 * two-line row with a trailing arrow is shown; otherwise a single centered title is shown.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.colors.BrandColors
import app.colors.ContentColors
import app.colors.GradientColors
import app.icons.IconGroup as AppIcons
import app.interaction.rememberInteractionSource
import app.theme.AppTheme
import app.icons.arrowEnd

@Composable
fun ActionButton(
    text: String,
    type: ButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true
) {
    // Background modifier and content color for each button type
    val style = when (type) {
        // Solid brand fill with onPrimary content, for example white text on the brand color if
        // those are the theme values.
        ButtonType.Primary -> {
            Modifier.background(BrandColors.primary, AppTheme.shapes.button) to ContentColors.onPrimary
        }
        ButtonType.Secondary -> {
            // Infinite offsets are resolved by Compose to the drawn size, so the gradient runs
            // diagonally from the bottom-left corner to the top-right corner at whatever size the
            // button has.
            Modifier.background(
                brush = Brush.linearGradient(
                    colors = GradientColors.button,
                    start = Offset(0.0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0.0f)
                ),
                shape = AppTheme.shapes.button
            ) to ContentColors.onPrimary
        }

        // Tertiary and Quaternary are both transparent and differ only in content color: brand
        // primary here, onPrimary below.
        ButtonType.Tertiary -> {
            Modifier.background(Color.Transparent, AppTheme.shapes.button) to BrandColors.primary
        }

        ButtonType.Quaternary -> {
            Modifier.background(Color.Transparent, AppTheme.shapes.button) to ContentColors.onPrimary
        }

        // Inverse of Primary: onPrimary fill with brand-primary content.
        ButtonType.Quinary -> {
            Modifier.background(ContentColors.onPrimary, AppTheme.shapes.button) to BrandColors.primary
        }
    }

    val (backgroundModifier, textColor) = style

    // The caller's modifier comes first, so its size constraints bound fillMaxWidth. Clip sits
    // before clickable so the ripple stays inside the button shape. With enabled false the
    // background is unchanged; only the click and ripple are turned off.
    Box(
        modifier = modifier
            .then(backgroundModifier)
            .clip(AppTheme.shapes.button)
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = ripple(),
                enabled = enabled,
                onClick = onClick
            )
            .fillMaxWidth()
    ) {
        // contentDescription is shown as visible subtitle text and is not added to accessibility
        // semantics.
        if (contentDescription != null) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the text column take all remaining width, which pushes the arrow
                // to the end edge.
                Column(modifier = Modifier.weight(1.0f)) {
                    Text(
                        text = text,
                        color = textColor,
                        style = AppTheme.typography.title.medium
                    )
                    Text(
                        text = contentDescription,
                        color = textColor,
                        style = AppTheme.typography.body.small
                    )
                }
                // The arrow is decorative, so it has no description of its own; it uses the same
                // tint as the text.
                Icon(
                    imageVector = AppIcons.arrowEnd,
                    contentDescription = null,
                    tint = textColor
                )
            }
        } else {
            // The single-line layout uses 14dp vertical padding and no horizontal padding, while
            // the two-line row uses 12dp by 20dp.
            Text(
                text = text,
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .align(Alignment.Center),
                color = textColor,
                style = AppTheme.typography.title.medium
            )
        }
    }
}
