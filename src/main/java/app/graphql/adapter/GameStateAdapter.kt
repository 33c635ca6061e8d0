/*
 * Converts the game progress object of GetNewYearGameProgressQuery between JSON and its Kotlin
 * type, field by field. fromJson collects each recognised field into a local variable and builds
 * the result once the object's fields run out, and toJson writes the same five names in the same
 * order. consumerId, startedAt and updatedAt pass through NullableAnyAdapter untyped, so no
 * conversion is applied to them here.
 */
package app.graphql.adapter

import app.graphql.operations.GetNewYearGameProgressQuery
import com.draledor.acuvue.consumer.type.MelroTra
import com.draledor.acuvue.consumer.type.adapter.MelroTra_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object GameStateAdapter : Adapter<GetNewYearGameProgressQuery.GetNewYearGameProgress> {
    /**
     * The positions in this list are the indexes matched by the when branches in fromJson.
     * Reordering or inserting a name requires renumbering those branches.
     */
    private val responseNames = listOf(
        "consumerId",
        "isBonusesGuaranteed",
        "openedPictures",
        "startedAt",
        "updatedAt",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetNewYearGameProgressQuery.GetNewYearGameProgress {
        // Each local starts as null, so any field missing from the JSON is left null in the result
        // rather than causing an error.
        var consumerId: Any? = null
        var isBonusesGuaranteed: Boolean? = null
        var openedPictures: List<MelroTra?>? = null
        var startedAt: Any? = null
        var updatedAt: Any? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> isBonusesGuaranteed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Each opened picture element goes straight to MelroTra_ResponseAdapter without an
                // obj wrapper. The inner nullable() allows null entries, and the outer nullable()
                // allows the whole list to be null.
                2 ->
                    openedPictures =
                        MelroTra_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> startedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetNewYearGameProgressQuery.GetNewYearGameProgress(
            consumerId = consumerId,
            isBonusesGuaranteed = isBonusesGuaranteed,
            openedPictures = openedPictures,
            startedAt = startedAt,
            updatedAt = updatedAt,
        )
    }

    /**
     * openedPictures goes through the same nested chain around MelroTra_ResponseAdapter as in
     * fromJson. Changing one side without the other makes the two disagree.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNewYearGameProgressQuery.GetNewYearGameProgress,
    ) {
        writer.name("consumerId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
        writer.name("isBonusesGuaranteed")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBonusesGuaranteed)
        writer.name("openedPictures")
        MelroTra_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.openedPictures)
        writer.name("startedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startedAt)
        writer.name("updatedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
