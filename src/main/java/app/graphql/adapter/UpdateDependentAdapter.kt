package app.graphql.adapter

import app.graphql.operations.UpdateDependentMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Wraps a single updateDependent field, which is read and written through CustomerAdapter.
 */
object UpdateDependentAdapter : b_2<UpdateDependentMutation.Data2> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): UpdateDependentMutation.Data2 {
    var updateDependent: UpdateDependentMutation.UpdateDependent? = null
    while (true) {
      // Branch 0 is "updateDependent". Any other result ends the loop, and an absent key leaves
      // the field null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> updateDependent = d_2.b(d_2.d(CustomerAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateDependentMutation.Data2(updateDependent = updateDependent)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: UpdateDependentMutation.Data2
  ) {
    writer.j0("updateDependent")
    d_2.b(d_2.d(CustomerAdapter, false)).toJson(writer, customScalarAdapters,
        value.updateDependent)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "updateDependent"
  )
}
