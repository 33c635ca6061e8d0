package com.draledor.acuvue.consumer.session

import app.brand.AppPreferences
import app.errors.ErrorHandler
import app.repository.AccountViewModel
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import javax.inject.Inject

/** The objects the app's component builds, set into @Inject fields by the application's own injector. */
class AppGraph {
    @field:Inject lateinit var account: AccountViewModel
    @field:Inject lateinit var errorHandler: ErrorHandler
    @field:Inject lateinit var preferences: AppPreferences

    companion object {
        fun get(): AppGraph = AppGraph().also { TestApp.app.androidInjector().inject(it) }
    }
}

/** Starts the backend stand-in, waiting while another test run on this machine holds its port. */
fun startBackendWhenFree() {
    repeat(1200) {
        try {
            TestBackend.start()
            return
        } catch (e: java.net.BindException) {
            Thread.sleep(500)
        }
    }
}
