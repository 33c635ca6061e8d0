package app.graphql.adapter

import app.graphql.operations.ConsumerWalletQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Holds only walletCardLink. When the key is absent the link is null, so callers must handle a
 * missing link.
 */
object ConsumerWalletLinkAdapter : b_2<ConsumerWalletQuery.ConsumerWallet> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      ConsumerWalletQuery.ConsumerWallet {
    var walletCardLink: String? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> walletCardLink = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConsumerWalletQuery.ConsumerWallet(
        walletCardLink = walletCardLink
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: ConsumerWalletQuery.ConsumerWallet,
  ) {
    writer.j0("walletCardLink")
    d_2.i.toJson(writer, customScalarAdapters, value.walletCardLink)
  }

  private val RESPONSE_NAMES = listOf("walletCardLink")
}
