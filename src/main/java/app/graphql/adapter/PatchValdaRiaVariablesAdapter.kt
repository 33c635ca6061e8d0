/*
 * Writes the valdaRia variable of PatchValdaRiaMutation as a nested object through the generated
 * input adapter. It adds one name/value pair to an object that the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.operations.PatchValdaRiaMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.adapter.GQLValdaRiaInput_InputAdapter

object PatchValdaRiaVariablesAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PatchValdaRiaMutation) {
        writer.name("valdaRia")
        GQLValdaRiaInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.valdaRia)
    }
}
