package app.graphql.adapter

import app.graphql.operations.ConsumerWalletQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * The nested wallet object is delegated to ConsumerWalletLinkAdapter. It stays null if
 * "consumerWallet" never appears.
 */
object ConsumerWalletAdapter : b_2<ConsumerWalletQuery.ConsumerWalletQueryData> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      ConsumerWalletQuery.ConsumerWalletQueryData {
    var consumerWallet: ConsumerWalletQuery.ConsumerWallet? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> consumerWallet = d_2.b(d_2.d(ConsumerWalletLinkAdapter, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ConsumerWalletQuery.ConsumerWalletQueryData(
        consumerWallet = consumerWallet
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: ConsumerWalletQuery.ConsumerWalletQueryData,
  ) {
    writer.j0("consumerWallet")
    // Mirrors the reading chain exactly, so the written object can be parsed again by fromJson
    // without loss.
    d_2.b(d_2.d(ConsumerWalletLinkAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
        value.consumerWallet)
  }

  private val RESPONSE_NAMES = listOf("consumerWallet")
}
