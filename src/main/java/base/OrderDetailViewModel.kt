package base

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import injection.Injector

/**
 * Base of the application: the injector that createConfig() builds serves the activities,
 * fragments and services of the app.
 */
abstract class OrderDetailViewModel : DaggerApplication() {

    abstract fun createConfig(): Injector

    @Suppress("UNCHECKED_CAST")
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        createConfig() as AndroidInjector<DaggerApplication>
}
