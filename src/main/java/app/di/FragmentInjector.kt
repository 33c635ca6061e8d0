package app.di

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/** Injects a fragment's fields from the injector of its host activity. */
object FragmentInjector {
    @JvmStatic
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}
