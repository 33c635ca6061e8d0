/*
 * Converts the top-level data of ConsumerWalletQuery between JSON and Kotlin. Its one field,
 * consumerWallet, is handed to ConsumerWalletLinkAdapter; obj() opens and closes the nested
 * object, and nullable() lets that object be null.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerWalletQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConsumerWalletAdapter : Adapter<ConsumerWalletQuery.ConsumerWalletQueryData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumerWalletQuery.ConsumerWalletQueryData {
    var consumerWallet: ConsumerWalletQuery.ConsumerWallet? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here gives a null consumerWallet without calling ConsumerWalletLinkAdapter,
        // and a missing key leaves it null the same way.
        0 -> consumerWallet = ConsumerWalletLinkAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ConsumerWalletQuery.ConsumerWalletQueryData(
        consumerWallet = consumerWallet
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumerWalletQuery.ConsumerWalletQueryData,
  ) {
    writer.name("consumerWallet")
    ConsumerWalletLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.consumerWallet)
  }

  private val RESPONSE_NAMES = listOf("consumerWallet")
}
