/*
 * Maps CustomerQuery.ValdaRia1 to and from JSON. fromJson collects four optional fields as their
 * keys appear and builds the object when selectName returns a value no branch handles. toJson
 * writes the same four keys in RESPONSE_NAMES order, nulls included. consumerId and dateOfBirth
 * keep the raw decoded JSON value, while the preference list is decoded element by element.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.type.adapter.WhatDoYouLike_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object ValdaRia1Adapter : Adapter<CustomerQuery.ValdaRia1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ValdaRia1 {
        var _consumerId: Any? = null
        var _dateOfBirth: Any? = null
        var _lastVisionCheck: String? = null
        var _whatDoYouLikePredefined: List<WhatDoYouLike?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> _dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // Read as String? rather than Any?, so this value reaches callers as text, while
                // dateOfBirth next to it stays untyped.
                2 -> _lastVisionCheck = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // No obj() wrapper is used here, because each entry is a scalar read directly by
                // WhatDoYouLike_ResponseAdapter. A JSON null for the key gives a null list, and
                // [null] gives a one-element list holding null.
                3 -> _whatDoYouLikePredefined = WhatDoYouLike_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.ValdaRia1(
            consumerId = _consumerId,
            dateOfBirth = _dateOfBirth,
            lastVisionCheck = _lastVisionCheck,
            whatDoYouLikePredefined = _whatDoYouLikePredefined
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ValdaRia1) {
        writer.name("consumerId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
        writer.name("dateOfBirth")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("lastVisionCheck")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastVisionCheck)
        writer.name("whatDoYouLikePredefined")
        // Uses the same adapter chain as fromJson, so null entries stay in place and a null list
        // is written as JSON null.
        WhatDoYouLike_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.whatDoYouLikePredefined)
    }

    private val RESPONSE_NAMES = listOf("consumerId", "dateOfBirth", "lastVisionCheck", "whatDoYouLikePredefined")
}
