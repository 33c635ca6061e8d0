// Joins the short Apollo response name of package gql to Apollo Kotlin 3 (apollo-api 3.8.2).
package gql

typealias GqlResponse = com.apollographql.apollo3.api.ApolloResponse<*>
