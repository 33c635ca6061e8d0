package app.graphql.adapter

import app.graphql.operations.DeleteDependentMutation.DeleteDependentData
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

public object DeleteDependentAdapter : b_2<DeleteDependentData> {
  private val RESPONSE_NAMES: List<String> = listOf("deleteDependent")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      DeleteDependentData {
    // The mutation result is kept untyped as Any?, and it stays null if the field is absent.
    var _deleteDependent: Any? = null
    while (true) {
      // Only index 0 is known, so any other result ends the loop.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _deleteDependent = d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteDependentData(
      deleteDependent = _deleteDependent
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: DeleteDependentData,
  ) {
    writer.j0("deleteDependent")
    d_2.m.toJson(writer, customScalarAdapters, value.deleteDependent)
  }
}
