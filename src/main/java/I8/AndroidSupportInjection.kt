package I8

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/** The app's scrambled names for dagger.android.support.AndroidSupportInjection (b = inject). */
object a_2 {
    @JvmStatic fun b(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}

object a {
    @JvmStatic fun b(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}
