/*
 * Defines a GraphQL mutation that creates a dependent from a DependentDtoInput and declares the
 * Kotlin types its reply is read into. Apollo writes the input through
 * CreateDependentVariablesAdapter and sends the document or its id. It then parses the reply with
 * CreateDependentAdapter into Data2, whose createDependent holds the new record and its consent
 * entries.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CreateDependentAdapter
import app.graphql.adapter.CreateDependentVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.DependentDtoInput

@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
data class CreateDependentMutation(
    val dependent: DependentDtoInput
) : Mutation<CreateDependentMutation.Data2> {
  /**
   * The root field is named data and has an empty selection list, so it names none of the fields
   * that OPERATION_DOCUMENT selects.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

  override fun name(): String = "CreateDependent"

  override fun id(): String = "2a5559b4e65db0732b46ce6a4612b14f924cc616b219ed968239356efe23df94"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Passing this lets the adapter read the dependent property and write it as the $dependent
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateDependentVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The adapter produces Data2, which matches the Mutation type argument.
   */
  override fun adapter(): Adapter<Data2> = CreateDependentAdapter.obj()

  data class CreateDependent(
    val id: Any?,
    val active: Boolean?,
    val consumerId: Any?,
    val dateOfBirth: Any?,
    val upcomingDeactivationDate: Any?,
    val firstName: String?,
    val lastName: String?,
    val clExperience: ClExperience?,
    val consent: List<Consent2?>?
  ) {
    data class Consent(
      val consent: String?,
      val date: Any?,
      val value: Boolean?
    )
  }

  data class Data(
    val createDependent: CreateDependent?
  ) : Mutation.Data

  companion object {
    /**
     * Each \$ keeps a literal $dependent rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateDependent(\$dependent: DependentDtoInput!) { createDependent(dependent: \$dependent) { id active consumerId dateOfBirth upcomingDeactivationDate firstName lastName clExperience consent { consent date value } } }"
  }

  /**
   * These are the element types of CreateDependent.consent, one per selected consent entry.
   */
  data class Consent2(
    val consent: String?,
    val date: Any?,
    val value: Boolean?,
  )

  data class Data2(
    val createDependent: CreateDependent?,
  ) : Mutation.Data
}
