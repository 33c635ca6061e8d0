/*
 * Turns the JSON object of the create-dependent mutation result into a
 * CreateDependentMutation.Data2 and back. Its one key, createDependent, is a nested object handled
 * by CustomerAdapter2.
 */
package app.graphql.adapter

import app.graphql.operations.CreateDependentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateDependentAdapter : Adapter<CreateDependentMutation.Data2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDependentMutation.Data2 {
      var createDependent: CreateDependentMutation.CreateDependent? = null
      while (true) {
        // selectName gives the index in RESPONSE_KEYS of the next known key and skips unknown
        // keys. It returns -1 at the end of the object, so the else branch ends the loop. If the
        // key is absent, createDependent stays null.
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(false) makes CustomerAdapter2 step into and out of the nested object. nullable()
          // turns a JSON null into a null field without calling it.
          0 -> createDependent = CustomerAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDependentMutation.Data2(
        createDependent = createDependent
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateDependentMutation.Data2,
    ) {
      // Only the name/value pair is written here. The caller must already have opened the
      // enclosing object.
      writer.name("createDependent")
      CustomerAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.createDependent)
    }

    private val RESPONSE_KEYS = listOf("createDependent")
  }
