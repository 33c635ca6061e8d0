/*
 * Reads and writes the consumerWallet object of ConsumerWalletQuery, whose single field
 * walletCardLink is a nullable string. ConsumerWalletAdapter reaches it through obj(), which
 * supplies the surrounding braces this adapter never writes itself.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerWalletQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsumerWalletLinkAdapter : Adapter<ConsumerWalletQuery.ConsumerWallet> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumerWalletQuery.ConsumerWallet {
    var walletCardLink: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> walletCardLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConsumerWalletQuery.ConsumerWallet(
        walletCardLink = walletCardLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumerWalletQuery.ConsumerWallet,
  ) {
    // The key always appears in the output, followed by either a string or an explicit null.
    writer.name("walletCardLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.walletCardLink)
  }

  private val RESPONSE_NAMES = listOf("walletCardLink")
}
