package contacts

import android.view.View

/** The My lenses control-visit card's click target as its binding base names it. */
class ContactSections {
    interface ContactItem {
        fun onClick(view: View)
    }
}
