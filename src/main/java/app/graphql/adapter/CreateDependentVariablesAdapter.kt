/*
 * Serializes the variables of CreateDependentMutation, the dependent input object under the name
 * dependent; it never reads them.
 */
package app.graphql.adapter

import app.graphql.operations.CreateDependentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.adapter.DependentDtoInput_InputAdapter

object CreateDependentVariablesAdapter : Adapter<CreateDependentMutation> {
    /**
     * Variables only go out with a request, so reading them back is refused with
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDependentMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateDependentMutation) {
        writer.name("dependent")
        // obj() wraps the input adapter, so the dependent is written as a nested JSON object.
        DependentDtoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.dependent)
    }
}
