package injection

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjection

// The app's names for dagger-android types.
typealias Injector = AndroidInjector<out DaggerApplication>
typealias FragmentInjector = AndroidSupportInjection
