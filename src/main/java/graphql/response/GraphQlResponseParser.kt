/*
 * Reads a GraphQL response object field by field from a streaming JsonReader into an
 * ApolloResponse. parseResponse decodes data with the operation's own adapter and hands errors to
 * parseErrors. parseErrors walks each error object through parseError and its location and path
 * helpers. Each helper consumes exactly the value the reader is positioned on, so the reader stays
 * aligned for the next key.
 */
package graphql.response

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Error as GqlError
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import graphql.json.JsonUtils
import java.util.UUID

/**
 * A low level parser to read [ApolloResponse] from a [JsonReader].
 */
object GraphQlResponseParser {
    /**
     * Keys may appear in any order. Unknown top-level keys are skipped, and missing ones leave
     * data, errors or extensions null.
     */
    fun <D : Operation.Data> parseResponse(
        jsonReader: JsonReader,
        operation: Operation<D>,
        customScalarAdapters: CustomScalarAdapters,
    ): ApolloResponse<D> {
        // use closes the reader once parsing ends or throws.
        return jsonReader.use {
            var data: D? = null
            var errors: List<GqlError>? = null
            var extensions: Map<String, Any?>? = null

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "data" -> data = operation.adapter().nullable().fromJson(jsonReader, customScalarAdapters)
                    "errors" -> errors = parseErrors(jsonReader)
                    "extensions" -> extensions = JsonUtils.readValue(jsonReader) as? Map<String, Any?>
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()

            // A fresh random UUID is used because nothing in the parsed JSON ties the response to
            // a request id.
            val uuid = UUID.randomUUID()

            ApolloResponse.Builder(
                operation = operation,
                requestUuid = uuid,
                data = data,
            ).errors(errors)
                .extensions(extensions)
                .build()
        }
    }

    private fun parseErrors(reader: JsonReader): List<GqlError> {
        // A null errors value becomes an empty list, unlike null locations or path, which stay
        // null.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            return emptyList()
        } else {
            val list = mutableListOf<GqlError>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(parseError(reader))
            }
            reader.endArray()

            return list
        }
    }

    private fun parseError(reader: JsonReader): GqlError {
        reader.beginObject()

        // Keeps its initial value when the error has no message or a null one.
        var message: String = ""
        var locations: List<GqlError.Location>? = null
        var path: List<Any>? = null
        var extensions: Map<String, Any?>? = null
        var nonStandardFields: MutableMap<String, Any?>? = null
        while (reader.hasNext()) {
            when (val name = reader.nextName()) {
                "message" -> message = reader.nextString() ?: ""
                "locations" -> locations = parseLocations(reader)
                "path" -> path = parsePath(reader)
                "extensions" -> extensions = JsonUtils.readValue(reader) as? Map<String, Any?>
                else -> {
                    // Created only on the first unknown key, so an error with only standard fields
                    // passes null.
                    if (nonStandardFields == null) {
                        nonStandardFields = mutableMapOf()
                    }
                    nonStandardFields[name] = JsonUtils.readValue(reader)
                }
            }
        }
        reader.endObject()

        return GqlError(
            message = message,
            locations = locations,
            path = path,
            extensions = extensions,
            nonStandardFields = nonStandardFields,
        )
    }

    private fun parseLocations(reader: JsonReader): List<GqlError.Location>? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            null
        } else {
            val list = mutableListOf<GqlError.Location>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(
                    parseErrorLocation(reader),
                )
            }
            reader.endArray()
            list
        }
    }

    private fun parseErrorLocation(reader: JsonReader): GqlError.Location {
        // -1 remains when the object lacks that key.
        var line = -1
        var column = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "line" -> line = reader.nextInt()
                "column" -> column = reader.nextInt()
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GqlError.Location(
            line = line,
            column = column,
        )
    }

    private fun parsePath(reader: JsonReader): List<Any>? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            null
        } else {
            val list = mutableListOf<Any>()
            reader.beginArray()
            while (reader.hasNext()) {
                // Numeric segments are list indices and are read as Int; others are field names
                // read as strings. For ["hero", 0, "name"] the list holds "hero", 0 and "name".
                when (reader.peek()) {
                    JsonReader.Token.NUMBER,
                    JsonReader.Token.LONG,
                    -> {
                        list.add(reader.nextInt())
                    }
                    else -> {
                        list.add(reader.nextString()!!)
                    }
                }
            }
            reader.endArray()
            list
        }
    }
}
