package app.graphql.adapter

import app.graphql.operations.CreateDependentMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the single createDependent field. Any index other than 0 ends the loop, so
 * createDependent stays null if the key never appears.
 */
object CreateDependentAdapter : b_2<CreateDependentMutation.Data2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateDependentMutation.Data2 {
      var createDependent: CreateDependentMutation.CreateDependent? = null
      while (true) {
        when (reader.R0(RESPONSE_KEYS)) {
          0 -> createDependent = d_2.b(d_2.d(CustomerAdapter2, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDependentMutation.Data2(
        createDependent = createDependent
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CreateDependentMutation.Data2,
    ) {
      writer.j0("createDependent")
      d_2.b(d_2.d(CustomerAdapter2, false)).toJson(writer, customScalarAdapters, value.createDependent)
    }

    private val RESPONSE_KEYS = listOf("createDependent")
  }
