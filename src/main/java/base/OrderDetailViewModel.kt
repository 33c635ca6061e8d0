package base

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/** The app's name for dagger-android's DaggerApplication; its createConfig is applicationInjector. */
abstract class OrderDetailViewModel : DaggerApplication() {
    protected abstract fun createConfig(): injection.Injector

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = createConfig()
}
