package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.NewYearGameProgressAdapter
import r3.E_2
import r3.I_2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.g_2

class GetNewYearGameProgressQuery : I_2<GetNewYearGameProgressQuery.GetNewYearGameProgressData> {
	override fun document() = QueryText.text

	override fun rootField(): CompiledField =
		CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

	override fun name(): String = "GetNewYearGameProgress"

	override fun id() = "cebd319d9bb34896d59ab2dc51b4c26e31d28e9c9bef4749bcb78b73af50e79f"

	override fun adapter(): b_2<GetNewYearGameProgressData> = d_2.d(NewYearGameProgressAdapter)

	override fun serializeVariables(
		writer: g_2,
		customScalarAdapters: q_2
	) {
	}

	override fun equals(other: Any?) = other != null && other.javaClass == this.javaClass

	override fun hashCode(): Int = GetNewYearGameProgressQuery::class.hashCode()

	companion object QueryText {
		// There are no arguments, so serializeVariables writes nothing and equals compares only
		// the class.
		val text = "query GetNewYearGameProgress { getNewYearGameProgress { consumerId isBonusesGuaranteed openedPictures startedAt updatedAt } }"
	}

	data class Data(
		val getNewYearGameProgress: GetNewYearGameProgress?
	) : E_2.a_2

	/**
	 * Every field is nullable. The elements of openedPictures are typed Any? and each may be null.
	 */
	data class GetNewYearGameProgress(
		val consumerId: Any?,
		val isBonusesGuaranteed: Boolean?,
		val openedPictures: List<com.draledor.acuvue.consumer.type.MelroTra?>?,
		val startedAt: Any?,
		val updatedAt: Any?
	)

	data class GetNewYearGameProgressData(
		val getNewYearGameProgress: GetNewYearGameProgress?,
	) : E_2.a_2
}
