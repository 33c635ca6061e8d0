/*
 * Gson adapter for String fields that accepts only JSON strings or null. Numbers, booleans,
 * objects and arrays make read throw JsonSyntaxException instead of being read as text. Writing
 * passes the value to the writer unchanged, null included.
 */
package cloud.galvenor.mobile_sdk.utils

import com.google.gson.TypeAdapter
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class StrictStringAdapter : TypeAdapter<String>() {

    override fun read(reader: JsonReader): String? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING -> {
                reader.nextString()
            }
            else -> throw JsonSyntaxException("Expected STRING but was ${reader.peek()}")
        }
    }

    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
