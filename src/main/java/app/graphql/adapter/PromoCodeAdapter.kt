/*
 * Converts EnterPromoCodeMutation.PromoCode2 to and from JSON. It handles seven fields: two date
 * strings, a name, integer points, two enum fields read through generated response adapters, and a
 * userId with no fixed type. fromJson fills local variables in any order and builds the value
 * after the loop. toJson writes all seven fields in the order of RESPONSE_NAMES, null values
 * included.
 */
package app.graphql.adapter

import app.graphql.operations.EnterPromoCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.draledor.acuvue.consumer.type.PromoCodeStatus
import com.draledor.acuvue.consumer.type.Type
import com.draledor.acuvue.consumer.type.adapter.PromoCodeStatus_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Type_ResponseAdapter

object PromoCodeAdapter : Adapter<EnterPromoCodeMutation.PromoCode2> {

    /**
     * The index of each name here equals its branch number in fromJson, from 0 for expiredOn to 6
     * for userId. Inserting a name in the middle shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf(
        "expiredOn",
        "name",
        "points",
        "startOn",
        "status",
        "type",
        "userId"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnterPromoCodeMutation.PromoCode2 {
        // expiredOn and startOn are kept as raw strings. No date parsing, and no check that one
        // date comes before the other, happens here.
        var expiredOn: String? = null
        var name: String? = null
        var points: Int? = null
        var startOn: String? = null
        var status: PromoCodeStatus? = null
        var type: Type? = null
        var userId: Any? = null


        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> expiredOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both enum fields go through nullable(), so a JSON null is returned as null
                // before the enum adapter sees it.
                4 -> status =
                    PromoCodeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

                5 -> type =
                    Type_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

                // NullableAnyAdapter keeps userId as whatever JSON value arrives, such as a
                // string, a number, a map or a list. Callers must therefore check its runtime type
                // before using it.
                6 -> userId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }


        return EnterPromoCodeMutation.PromoCode2(
            expiredOn = expiredOn,
            name = name,
            points = points,
            startOn = startOn,
            status = status,
            type = type,
            userId = userId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnterPromoCodeMutation.PromoCode2
    ) {
        writer.name("expiredOn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiredOn)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("startOn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startOn)
        writer.name("status")
        PromoCodeStatus_ResponseAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.status)
        writer.name("type")
        Type_ResponseAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.type)
        writer.name("userId")
        // userId is written through the same untyped adapter, so its shape in the output follows
        // whatever object is stored in it.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.userId)
    }

}
