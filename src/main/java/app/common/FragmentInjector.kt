package app.common

/** The app's name for dagger-android's AndroidSupportInjection. */
typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
