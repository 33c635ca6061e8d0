/*
 * Draws a clickable, bordered row with a barcode icon, a label from string resources and a
 * trailing chevron, all centred vertically.
 */
package barcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.colors.AppColors
import app.icons.IconGroup
import app.icons.IconPack
import app.icons.barcodeWallet
import app.icons.chevronRight
import app.interaction.rememberInteractionSource
import app.spacing.HorizontalSpacer
import app.theme.AppTheme

@Composable
fun drawActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = AppColors

    // Modifier order matters here: clipping before clickable keeps the ripple inside the small
    // shape, and padding after clickable makes the 12 dp inset part of the touch area.
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.small)
            .border(
                1.dp,
                colors.border,
                AppTheme.shapes.small
            )
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = ripple(),
                onClick = onClick
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left barcode icon
        Image(
            imageVector = IconPack.barcodeWallet,
            contentDescription = null
        )
        HorizontalSpacer(8.dp)
        // Only the text carries meaning for accessibility; both icons pass a null content
        // description, so they are treated as decorative.
        Text(
            text = stringResource(R.string.barcode_wallet),
            color = colors.text,
            style = AppTheme.typography.h6.bold
        )

        HorizontalSpacer(8.dp)

        // The chevron uses the icon colour, while the label uses the text colour from AppColors.
        Icon(
            imageVector = IconGroup.chevronRight,
            contentDescription = null,
            tint = colors.icon
        )
    }
}
