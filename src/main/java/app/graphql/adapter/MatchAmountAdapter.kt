/*
 * Reads and writes the Rules2 object of the available-vouchers query. That object carries only
 * "matchAmountWithProductRule", whose contents are delegated to ConditionProductsAdapter through
 * obj().nullable(). This adapter itself handles only the field name, the loop that ends the
 * object, and the null case.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchAmountAdapter: Adapter<AvailableVouchersByOrderQuery.Rules2> {
  private val RESPONSE_NAMES: List<String> = listOf("matchAmountWithProductRule")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableVouchersByOrderQuery.Rules2 {
    var matchAmountWithProductRule: AvailableVouchersByOrderQuery.MatchAmountWithProductRule2? = null
    loop@ while (true) {
	  when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested object around ConditionProductsAdapter. nullable()
        // makes a JSON null give null instead of being passed to that adapter.
        0 -> matchAmountWithProductRule = ConditionProductsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field is missing, the rule is left null.
    return AvailableVouchersByOrderQuery.Rules2(
		matchAmountWithProductRule = matchAmountWithProductRule
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableVouchersByOrderQuery.Rules2) {
    writer.name("matchAmountWithProductRule")
    // Encoding uses the same wrapper chain, so a null rule is written as
    // "matchAmountWithProductRule": null.
    ConditionProductsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.matchAmountWithProductRule)
  }
}
