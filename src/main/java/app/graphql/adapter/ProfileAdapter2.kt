/*
 * Reads and writes the top-level data of the profile code query, whose single profile field is a
 * nullable object handled by AuthDataAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.MyAcuvueIdCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProfileAdapter2 : Adapter<MyAcuvueIdCodeQuery.MyAcuvueIdCodeData> {
    private val RESPONSE_NAMES = listOf(
        "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAcuvueIdCodeQuery.MyAcuvueIdCodeData {
        var profile: MyAcuvueIdCodeQuery.Profile? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AuthDataAdapter produces the query's Profile type. obj(false) handles entering
                // and leaving the profile object, and nullable() turns a JSON null profile into
                // null.
                0 -> profile = AuthDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAcuvueIdCodeQuery.MyAcuvueIdCodeData(
            profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAcuvueIdCodeQuery.MyAcuvueIdCodeData) {
        // Writing mirrors reading, so a null profile is written as a JSON null.
        writer.name("profile")
        AuthDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
}
