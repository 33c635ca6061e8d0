/*
 * Defines a GraphQL query with no variables that reads the profile's userId and myAcuvueId, plus a
 * token made of a code and its expiry. Apollo sends document() under name() and id().
 * ProfileAdapter2 parses the reply into MyAcuvueIdCodeData. The class is stateless, so equality
 * and hashing depend on its class only.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ProfileAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MyAcuvueIdCodeQuery : Query<MyAcuvueIdCodeQuery.MyAcuvueIdCodeData> {
	override fun document() = QueryText.text

	override fun rootField(): CompiledField =
		CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

	override fun name(): String = "MyAcuvueIdCode"

	override fun id() = "1f621ce6cf4d67ceed093f49c275924011dc8dc910bf3ab6807060265d284603"

	override fun adapter(): Adapter<MyAcuvueIdCodeData> = ProfileAdapter2.obj()

	/**
	 * Nothing is written here because the query declares no variables.
	 */
	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
	}

	override fun equals(other: Any?) = other != null && other.javaClass == this.javaClass

	override fun hashCode(): Int = MyAcuvueIdCodeQuery::class.hashCode()

	companion object QueryText {
		val text = "query MyAcuvueIdCode { profile { userId myAcuvueId myAcuvueToken { code codeExpiresAt } } }"
	}

	data class Data(
		val profile: Profile?
	) : Query.Data

	data class MyAcuvueToken(
		val code: String?,
		val codeExpiresAt: String?
	)

	/**
	 * myAcuvueToken is typed MyAcuvueToken2, not MyAcuvueToken, though both have the same fields.
	 * codeExpiresAt stays a raw String and is not parsed into a time.
	 */
	data class Profile(
		val userId: Any?,
		val myAcuvueId: String?,
		val myAcuvueToken: MyAcuvueToken2?
	)

	/**
	 * adapter() is declared to return this type, so it is what callers receive.
	 */
	data class MyAcuvueIdCodeData(
		val profile: Profile?,
	) : Query.Data

	data class MyAcuvueToken2(
		val code: String?,
		val codeExpiresAt: String?,
	)
}
