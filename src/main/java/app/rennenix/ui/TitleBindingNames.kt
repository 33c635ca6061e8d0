package app.rennenix.ui

import android.widget.TextView
import app.ui.binding.TitleBinding

/** The option row's text under the name the parameter options adapter uses. */
val TitleBinding.optionText: TextView get() = titleView
