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

    /** The "data" of a GraphQL query at the stand-in, asked as the signed-in user (the stored access token). */
    fun graphQl(query: String): JsonObject = post("graphql", JsonObject().apply { addProperty("query", query) })["data"].asJsonObject

    /** The JSON answer of a POST to the stand-in, sent as the signed-in user (the stored access token). */
    fun post(path: String, body: JsonObject): JsonObject {
        val connection = URI("http://127.0.0.1:8089/$path").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer " + TestApp.preferences().accessToken)
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }
}
