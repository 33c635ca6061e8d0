package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ProfileAdapter2
import r3.E_2
import r3.I_2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.g_2

class MyAcuvueIdCodeQuery : I_2<MyAcuvueIdCodeQuery.MyAcuvueIdCodeData> {
	override fun document() = QueryText.text

	override fun rootField(): CompiledField =
		CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

	override fun name(): String = "MyAcuvueIdCode"

	override fun id() = "1f621ce6cf4d67ceed093f49c275924011dc8dc910bf3ab6807060265d284603"

	override fun adapter(): b_2<MyAcuvueIdCodeData> = d_2.d(ProfileAdapter2)

	override fun serializeVariables(
		writer: g_2,
		customScalarAdapters: q_2
	) {
	}

	override fun equals(other: Any?) = other != null && other.javaClass == this.javaClass

	override fun hashCode(): Int = MyAcuvueIdCodeQuery::class.hashCode()

	companion object QueryText {
		// The token is nested inside profile, so a null profile also leaves the code and its
		// expiry unavailable.
		val text = "query MyAcuvueIdCode { profile { userId myAcuvueId myAcuvueToken { code codeExpiresAt } } }"
	}

	data class Data(
		val profile: Profile?
	) : E_2.a_2

	/**
	 * codeExpiresAt stays a plain String, and no date parsing happens here.
	 */
	data class MyAcuvueToken(
		val code: String?,
		val codeExpiresAt: String?
	)

	data class Profile(
		val userId: Any?,
		val myAcuvueId: String?,
		val myAcuvueToken: MyAcuvueToken2?
	)

	data class MyAcuvueIdCodeData(
		val profile: Profile?,
	) : E_2.a_2

	data class MyAcuvueToken2(
		val code: String?,
		val codeExpiresAt: String?,
	)
}
