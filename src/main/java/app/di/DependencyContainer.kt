/*
 * Builds the app's object graph once and keeps its root module in a single global. Each factory
 * receives the modules it depends on, so construction runs in dependency order from the
 * application component outward. The finished root module is stored only after every other module
 * exists.
 */
package app.di

import android.app.Application
import android.content.Context
import logging.Logger
import modules.AppComponent
import modules.AppComponentFactory
import modules.AppModule
import modules.AppModuleFactory
import modules.ConfigModule
import modules.ConfigModuleFactory
import modules.NetworkModule
import modules.NetworkModuleFactory
import modules.RepositoryModule
import modules.RepositoryModuleFactory
import modules.ServicesFactory
import modules.StorageModule
import modules.StorageModuleFactory

object DependencyContainer {
    lateinit var appModule: AppModule

    fun init(appContext: Context) {
        // Repeated calls return early, so the graph is built only by the first call that
        // completes.
        if (isInitialized()) return

        Logger.log(this, "GalvenorDI init in ${Thread.currentThread().name}")

        val appComponent: AppComponent = AppComponentFactory.create(appContext.applicationContext as Application)
        val configModule: ConfigModule = ConfigModuleFactory.create(appComponent)
        val storageModule: StorageModule = StorageModuleFactory.create(appComponent, configModule)
        val networkModule: NetworkModule = NetworkModuleFactory.create(storageModule, configModule)
        val repositoryModule: RepositoryModule = RepositoryModuleFactory.create(appComponent, configModule, storageModule)

        // Assigned last, so isInitialized stays false if any factory above throws, and a later
        // init call builds the whole graph again.
        appModule = AppModuleFactory.create(
            appComponent, networkModule, repositoryModule,
            ServicesFactory.create(networkModule, repositoryModule, configModule, storageModule, appComponent),
            storageModule, configModule
        )
    }

    fun isInitialized() = ::appModule.isInitialized
}
