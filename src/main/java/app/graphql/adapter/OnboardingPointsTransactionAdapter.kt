/*
 * Decodes and encodes AddConsumerPointForOnboardingMutation.Data2, which holds
 * createOnboardingPointsTransaction. The nested transaction is delegated to
 * PointsTransactionAdapter wrapped by obj() and nullable(). This adapter handles only the outer
 * name, while the wrapped adapter handles the object's own fields. Reading and writing use the
 * same wrapping, so the shapes on both sides line up.
 */
package app.graphql.adapter

import app.graphql.operations.AddConsumerPointForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OnboardingPointsTransactionAdapter : Adapter<AddConsumerPointForOnboardingMutation.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createOnboardingPointsTransaction"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddConsumerPointForOnboardingMutation.Data2
      {
    var _createOnboardingPointsTransaction: AddConsumerPointForOnboardingMutation.CreateOnboardingPointsTransaction? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested object around PointsTransactionAdapter, and nullable()
        // turns a JSON null here into a null field instead of an attempt to read an object.
        0 -> _createOnboardingPointsTransaction = PointsTransactionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return AddConsumerPointForOnboardingMutation.Data2(
            createOnboardingPointsTransaction = _createOnboardingPointsTransaction
        )
      }
    }
  }

  fun writeOnboardingPointsTransaction(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddConsumerPointForOnboardingMutation.Data2) {
    writer.name("createOnboardingPointsTransaction")
    // Always writes the name; a null transaction is written as JSON null through the same wrapper
    // chain.
    PointsTransactionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createOnboardingPointsTransaction)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddConsumerPointForOnboardingMutation.Data2,
  ) {
    writeOnboardingPointsTransaction(writer, customScalarAdapters, value)
  }
}
