package app.feed

import android.widget.TextView
import app.ui.binding.CollapsingAppBarBinding
import app.ui.binding.SimpleTextBinding

/* The list screen's and title row's names on their layouts' bindings. */
internal val SimpleTextBinding.titleText: TextView get() = textView
internal var CollapsingAppBarBinding.handler: ItemListFragment?
    get() = viewModel
    set(value) = setViewModel(value)
