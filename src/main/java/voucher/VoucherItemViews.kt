/*
 * Gives the views of the voucher list's item bindings extension-property names, each a getter that
 * returns one field of its binding. The list code can then use the same names, such as image,
 * color and descriptionType, on OverlayBinding, ContentBinding, StatusCardBinding2 and
 * TextOnlyBinding.
 */
package voucher

import app.ui.binding.ContentBinding
import app.ui.binding.OverlayBinding
import app.ui.binding.StatusCardBinding2
import app.ui.binding.TextOnlyBinding

// The voucher list's names for the views of its item bindings.
internal val OverlayBinding.image get() = imageLeft
internal val OverlayBinding.color get() = imageTop
internal val OverlayBinding.available get() = imageRight
internal val OverlayBinding.descriptionType get() = titleText
internal val OverlayBinding.counter get() = labelText
internal val OverlayBinding.subtitle get() = subtitleText
internal val OverlayBinding.body get() = bodyText
/**
 * ContentBinding gets only image, color and descriptionType, so code that uses counter, subtitle
 * or body compiles only against OverlayBinding.
 */
internal val ContentBinding.image get() = banner
internal val ContentBinding.color get() = leftBadge
internal val ContentBinding.descriptionType get() = primaryLabel
internal val StatusCardBinding2.container get() = cardPanel
internal val StatusCardBinding2.icon get() = statusIcon
/**
 * Here label and OverlayBinding's descriptionType both map to a field named titleText, each in its
 * own binding.
 */
internal val StatusCardBinding2.label get() = titleText
internal val StatusCardBinding2.secondaryLabel get() = subtitleText
internal val TextOnlyBinding.title get() = textView
