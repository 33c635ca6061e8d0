/*
 * Reads and writes the profile object of the ID-code query: a user id, an ID string and a nested
 * token object decoded by VerificationCodeAdapter. Keys are matched by their position in the name
 * list and may arrive in any order. Any key that never arrives leaves its field null. As with the
 * other adapters here, the object's braces belong to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.MyAcuvueIdCodeQuery

object AuthDataAdapter : Adapter<MyAcuvueIdCodeQuery.Profile> {
    private val RESPONSE_NAMES = listOf(
        "userId",
        "myAcuvueId",
        "myAcuvueToken"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAcuvueIdCodeQuery.Profile {
        // userId is typed Any? and read through NullableAnyAdapter, unlike myAcuvueId, so its runtime type
        // depends on that reader.
        var userId: Any? = null
        var myAcuvueId: String? = null
        var myAcuvueToken: MyAcuvueIdCodeQuery.MyAcuvueToken2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> myAcuvueId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested token object around VerificationCodeAdapter,
                // which itself handles only its two keys. nullable() maps a JSON null token to
                // null.
                2 -> myAcuvueToken = VerificationCodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAcuvueIdCodeQuery.Profile(
            userId = userId,
            myAcuvueId = myAcuvueId,
            myAcuvueToken = myAcuvueToken
        )
    }

    /**
     * All three keys are always written in list order. A null token is written as a JSON null
     * rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAcuvueIdCodeQuery.Profile) {
        writer.name("userId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.userId)

        writer.name("myAcuvueId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.myAcuvueId)

        writer.name("myAcuvueToken")
        VerificationCodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.myAcuvueToken)
    }
}
