package app.pellano

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.DetailBinding5

/** The pack row's card under the name the pack list adapter uses. */
val DetailBinding5.itemContainer: ConstraintLayout get() = root
