/*
 * Converts CustomerQuery.Eye, a pair of nullable strings named property and value, to and from
 * JSON. fromJson fills both from the matching keys in any order and returns once selectName
 * reports no further listed name. writeData writes both keys, null values included, in the order
 * property then value.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EyeAdapter : Adapter<CustomerQuery.Eye> {
    private val RESPONSE_NAMES = listOf(
        "property",
        "value"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Eye {
        // Both fields default to null, so an absent key gives null rather than an error; a
        // repeated key keeps its later value.
        var property: String? = null
        var value: String? = null
        //Parse JSON
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> property = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    return CustomerQuery.Eye(
                        property,
                        value
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Eye
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    /**
     * Writes keys only; the enclosing braces come from the caller or an obj() wrapper.
     */
    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Eye
    ) {
        writer.name("property")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.property)
        writer.name("value")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.value)
    }
}
