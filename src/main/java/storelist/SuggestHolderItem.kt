/*
 * A null title makes the row show a not-detected placeholder instead.
 */
package storelist

import com.yandex.mapkit.SpannableString

data class SuggestHolderItem(
    val title: SpannableString? = null,
    val subtitle: SpannableString? = null,
    val onClick: () -> Unit = { },
)
