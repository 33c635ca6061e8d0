/*
 * Defines a GraphQL query with no variables that reads the new-year game progress record: its
 * consumer, whether bonuses are guaranteed, the opened pictures, and the start and update times.
 * Apollo sends document() with name() and id(). NewYearGameProgressAdapter reads the reply into
 * GetNewYearGameProgressData. Instances hold no state, so equality and hashing depend on the class
 * only.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.NewYearGameProgressAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetNewYearGameProgressQuery : Query<GetNewYearGameProgressQuery.GetNewYearGameProgressData> {
	override fun document() = QueryText.text

	override fun rootField(): CompiledField =
		CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

	override fun name(): String = "GetNewYearGameProgress"

	override fun id() = "cebd319d9bb34896d59ab2dc51b4c26e31d28e9c9bef4749bcb78b73af50e79f"

	override fun adapter(): Adapter<GetNewYearGameProgressData> = NewYearGameProgressAdapter.obj()

	/**
	 * The query text has no variables, so this writes nothing.
	 */
	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
	}

	override fun equals(other: Any?) = other != null && other.javaClass == this.javaClass

	override fun hashCode(): Int = GetNewYearGameProgressQuery::class.hashCode()

	companion object QueryText {
		val text = "query GetNewYearGameProgress { getNewYearGameProgress { consumerId isBonusesGuaranteed openedPictures startedAt updatedAt } }"
	}

	data class Data(
		val getNewYearGameProgress: GetNewYearGameProgress?
	) : Query.Data

	/**
	 * Both Data and GetNewYearGameProgressData use this type. openedPictures may be null as a
	 * whole and may also contain null entries, and the Any? fields carry whatever the adapter
	 * yields for them.
	 */
	data class GetNewYearGameProgress(
		val consumerId: Any?,
		val isBonusesGuaranteed: Boolean?,
		val openedPictures: List<com.draledor.acuvue.consumer.type.MelroTra?>?,
		val startedAt: Any?,
		val updatedAt: Any?
	)

	/**
	 * This is the type adapter() produces, not Data.
	 */
	data class GetNewYearGameProgressData(
		val getNewYearGameProgress: GetNewYearGameProgress?,
	) : Query.Data
}
