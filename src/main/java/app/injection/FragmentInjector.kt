package app.injection

/** The app's name for dagger-android's AndroidSupportInjection. */
typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
