package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object MatchAmountAdapter: b_2<AvailableVouchersByOrderQuery.Rules2> {
  /**
   * There is a single key, so index 0 is the only field read and any other result ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("matchAmountWithProductRule")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableVouchersByOrderQuery.Rules2 {
    var matchAmountWithProductRule: AvailableVouchersByOrderQuery.MatchAmountWithProductRule2? = null
    loop@ while (true) {
	  when (reader.R0(RESPONSE_NAMES)) {
        // ConditionProductsAdapter is wrapped the same way in toJson, so change both together.
        0 -> matchAmountWithProductRule = d_2.b(d_2.d(ConditionProductsAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // matchAmountWithProductRule stays null unless branch 0 runs.
    return AvailableVouchersByOrderQuery.Rules2(
		matchAmountWithProductRule = matchAmountWithProductRule
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AvailableVouchersByOrderQuery.Rules2) {
    writer.j0("matchAmountWithProductRule")
    d_2.b(d_2.d(ConditionProductsAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.matchAmountWithProductRule)
  }
}
