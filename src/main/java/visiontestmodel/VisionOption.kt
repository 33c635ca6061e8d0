package visiontestmodel

import androidx.annotation.StringRes

/** One answer of a vision-test step; the row shows its result mark while it is selected. */
class VisionOption(@StringRes val option: Int) {
    var isSelected: Boolean = false

    val result: Boolean
        get() = isSelected
}
