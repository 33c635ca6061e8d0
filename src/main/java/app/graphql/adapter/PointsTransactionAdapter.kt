/*
 * Converts CreateOnboardingPointsTransaction to and from its id and balance fields;
 * OnboardingPointsTransactionAdapter uses it as the inner adapter inside obj().nullable(). The id
 * passes through NullableAnyAdapter untyped, and balance through NullableIntAdapter.
 * writePointsTransaction emits both in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.operations.AddConsumerPointForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PointsTransactionAdapter :
    Adapter<AddConsumerPointForOnboardingMutation.CreateOnboardingPointsTransaction> {
  /**
   * The order sets the indices in fromJson: 0 is id and 1 is balance.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "balance"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddConsumerPointForOnboardingMutation.CreateOnboardingPointsTransaction {
    var _id: Any? = null
    var _balance: Int? = null

    // When reached through obj(), as in OnboardingPointsTransactionAdapter, the object is already
    // open. This loop reads only names and values and leaves closing the object to that wrapper.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _balance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> return AddConsumerPointForOnboardingMutation.CreateOnboardingPointsTransaction(
            id = _id,
            balance = _balance
        )
      }
    }
  }

  fun writePointsTransaction(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddConsumerPointForOnboardingMutation.CreateOnboardingPointsTransaction) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("balance")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.balance)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddConsumerPointForOnboardingMutation.CreateOnboardingPointsTransaction,
  ) {
    writePointsTransaction(writer, customScalarAdapters, value)
  }
}
