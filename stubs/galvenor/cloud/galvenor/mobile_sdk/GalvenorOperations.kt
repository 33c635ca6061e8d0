// Stand-in for the Galvenor analytics/push SDK, which no registry serves: records operations, logs them and, when the domain is
// an http(s) URL, POSTs each as JSON to <domain>/operations on a background thread; unsent ones wait for the next flush.
package cloud.galvenor.mobile_sdk

import android.util.Log
import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import json.JsonName
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors

object GalvenorOperations {
    private const val TAG = "Galvenor"
    private val executor = Executors.newSingleThreadExecutor()
    private val pending = ConcurrentLinkedQueue<JsonObject>()

    @Volatile
    private var configuration: GalvenorConfiguration? = null

    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy(FieldNamingStrategy { field -> field.getAnnotation(JsonName::class.java)?.value ?: field.name })
        .registerTypeAdapter(CustomFields::class.java, JsonSerializer<CustomFields> { src, _, context -> context.serialize(src.fields) })
        .create()

    fun configure(configuration: GalvenorConfiguration) {
        this.configuration = configuration
        Log.i(TAG, "Configured for endpoint ${configuration.endpointId} at ${configuration.domain}")
        executor.execute { flush() }
    }

    /** A JSON text body; blank means no body, text that is not JSON is logged and dropped. */
    fun recordJson(operation: String, json: String) {
        val body = try {
            if (json.isBlank()) null else JsonParser.parseString(json)
        } catch (e: RuntimeException) {
            Log.e(TAG, "Operation $operation has a body that is not JSON", e)
            return
        }
        record(operation, body)
    }

    fun record(operation: String, body: JsonElement?) {
        val entry = JsonObject().apply {
            addProperty("operation", operation)
            addProperty("timestamp", System.currentTimeMillis())
            if (body != null) add("body", body)
        }
        if (configuration?.isLoggingEnabled != false) Log.d(TAG, "Operation: $entry")
        pending.add(entry)
        executor.execute { flush() }
    }

    /**
     * Sends what is pending. True when nothing is left: sent, or only logged because the domain is not an http URL.
     * False while not configured or after a failed POST (the failed operation and those after it stay pending).
     */
    @Synchronized
    fun flush(): Boolean {
        val config = configuration ?: return pending.isEmpty()
        val http = config.domain.startsWith("http://") || config.domain.startsWith("https://")
        while (true) {
            val entry = pending.peek() ?: return true
            if (http) {
                entry.addProperty("endpointId", config.endpointId)
                if (!post("${config.domain}/operations", entry.toString())) return false
            }
            pending.remove(entry)
        }
    }

    private fun post(url: String, json: String): Boolean = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(json.toByteArray()) }
            val code = connection.responseCode
            if (code !in 200..299) Log.e(TAG, "POST $url answered $code")
            code in 200..299
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Log.e(TAG, "POST $url failed", e)
        false
    }
}
