package com.draledor.acuvue.consumer

import backend.BackendServer
import java.nio.file.Path

/** Starts the backend stand-in on 127.0.0.1:8089 (where the app's endpoint strings point) once per test JVM. */
object TestBackend {
    @JvmStatic
    @Synchronized
    fun start() {
        if (System.getProperty("backend.started") == null) {
            BackendServer.start(8089, Path.of("stubs/backend/data.json"))
            System.setProperty("backend.started", "true")
        }
    }
}
