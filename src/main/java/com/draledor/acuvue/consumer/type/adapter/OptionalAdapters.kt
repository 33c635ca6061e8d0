/*
 * Wraps an Apollo adapter so the input adapters can pass it their Optional fields as they are.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes the value an Optional holds through adapter; such values are only ever written. */
@Suppress("UNCHECKED_CAST")
fun unwrappingPresent(adapter: Adapter<*>): Adapter<Any?> = object : Adapter<Any?> {
    // Reading mirrors writing by wrapping the parsed value in Optional.present.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
        Optional.present(adapter.fromJson(reader, customScalarAdapters))

    // The cast is unchecked, so the unwrapped value must match the type adapter writes; values
    // that are not Present pass through unchanged.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        (adapter as Adapter<Any?>).toJson(writer, customScalarAdapters, when (value) {
            is Optional.Present<*> -> value.value
            else -> value
        })
}
