// Joins the short Apollo schema names of package graphql to Apollo Kotlin 3 (apollo-api 3.8.2).
package graphql

typealias EnumType = com.apollographql.apollo3.api.EnumType

typealias ScalarType = com.apollographql.apollo3.api.CompiledNamedType

/** A custom scalar of the schema, mapped to targetType. */
fun ScalarType(name: String, targetType: String): ScalarType = com.apollographql.apollo3.api.CustomScalarType(name, targetType)

typealias GqlError = com.apollographql.apollo3.api.Error

typealias Response<D> = com.apollographql.apollo3.api.ApolloResponse<D>
