// Joins the scrambled operation names of package r3 to Apollo Kotlin 3 (apollo-api 3.8.2).
package r3

import com.apollographql.apollo3.api.json.JsonWriter as ApolloJsonWriter
import v3.g_2

/** E_2.a_2: the data of a query or a mutation. */
interface E_2 {
    interface a_2 : com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data
}

interface Operation {
    interface Data : E_2.a_2
}

/** Apollo's Query, with its variables written through g_2. */
interface I_2<D : com.apollographql.apollo3.api.Query.Data> : com.apollographql.apollo3.api.Query<D> {
    fun serializeVariables(writer: g_2, customScalarAdapters: q_2)

    override fun serializeVariables(writer: ApolloJsonWriter, customScalarAdapters: q_2) =
        serializeVariables(g_2.of(writer), customScalarAdapters)
}

typealias Query<D> = I_2<D>

/** Apollo's Mutation, with its variables written through g_2. */
interface A_2<D : com.apollographql.apollo3.api.Mutation.Data> : com.apollographql.apollo3.api.Mutation<D> {
    fun serializeVariables(writer: g_2, customScalarAdapters: q_2)

    override fun serializeVariables(writer: ApolloJsonWriter, customScalarAdapters: q_2) =
        serializeVariables(g_2.of(writer), customScalarAdapters)
}

typealias Mutation<D> = A_2<D>

typealias D_2 = com.apollographql.apollo3.api.ObjectType

typealias u_2 = com.apollographql.apollo3.api.EnumType

typealias EnumType = com.apollographql.apollo3.api.EnumType

typealias r_2 = com.apollographql.apollo3.api.CustomScalarType

typealias CustomScalarType = com.apollographql.apollo3.api.CustomScalarType

typealias g_2<D> = com.apollographql.apollo3.api.ApolloResponse<D>

typealias v_2 = com.apollographql.apollo3.api.Error

typealias K_2 = com.apollographql.apollo3.api.Upload
