/*
 * Converts RewardsQuery.RewardList to and from JSON. Its one field, rewardList, is typed with
 * NamePoints from AvailableConsumerLensesByAuthIdQuery. It is parsed and written by
 * NamePointsAdapter as a nullable list of nullable objects, so reader and writer share one element
 * adapter.
 */
package app.graphql.adapter

import app.graphql.operations.RewardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RewardListAdapter : Adapter<RewardsQuery.RewardList> {
    private val RESPONSE_NAMES = listOf(
        "rewardList"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsQuery.RewardList {
        // Null until the key is read; a missing key or JSON null gives RewardList(null), which is
        // distinct from an empty list.
        var rewardList: List<app.graphql.operations.AvailableConsumerLensesByAuthIdQuery.NamePoints?>? = null
        //Parse JSON
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rewardList =
                    NamePointsAdapter.obj().nullable().list().nullable()
                        .fromJson(reader,customScalarAdapters)
                else -> {
                    // Reached when selectName finds no further listed name, which ends the
                    // object's fields.
                    return  RewardsQuery.RewardList(rewardList)
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RewardsQuery.RewardList
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RewardsQuery.RewardList
    ) {
        // Written even when null, so the output always contains the key.
        writer.name("rewardList")
        NamePointsAdapter.obj().nullable().list().nullable()
            .toJson(writer,customScalarAdapters,value.rewardList)
    }
}
