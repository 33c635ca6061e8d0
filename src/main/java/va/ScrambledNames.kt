package va

import android.widget.FrameLayout
import app.ui.binding.WebContentBinding2

/** The app's name for the binding of layout/activity_forgot_password (the mapper builds TermsWebViewBinding). */
typealias g_2 = WebContentBinding2

/** Its fragment container. */
val g_2.L: FrameLayout get() = container
