package com.draledor.acuvue.consumer

import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URI
import java.nio.file.Path

/** Starts the backend stand-in on 127.0.0.1:8089 (where the app's endpoint strings point) once per test JVM. */
object TestBackend {
    @JvmStatic
    @Synchronized
    fun start() {
        if (System.getProperty("backend.started") == null) {
            // Another test run on this machine may hold the port for a while: wait for it to be free.
            val deadline = System.currentTimeMillis() + 600_000
            while (true) {
                try {
                    BackendServer.start(8089, Path.of("stubs/backend/data.json"))
                    break
                } catch (busy: java.net.BindException) {
                    if (System.currentTimeMillis() > deadline) throw busy
                    Thread.sleep(1000)
                }
            }
            System.setProperty("backend.started", "true")
        }
    }

    /** The data the stand-in answers a GraphQL query with, asked with the app's stored access token. */
    fun query(query: String): JsonObject {
        val connection = URI("http://127.0.0.1:8089/graphql").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer " + TestApp.preferences().accessToken)
        connection.outputStream.use { it.write(JsonObject().apply { addProperty("query", query) }.toString().toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }
}
