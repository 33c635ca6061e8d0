// Joins the scrambled CompiledGraphQL helpers of package r3 (Java callers) to Apollo Kotlin 3 (apollo-api 3.8.2).
package r3

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledType

/** Apollo's CompiledGraphQL.kt: list wraps a type in a list type. */
object CompiledGraphQL {
    @JvmStatic
    fun list(type: CompiledType) = CompiledListType(type)
}

/** k_2.a: CompiledGraphQL list. */
object k_2 {
    @JvmStatic
    fun a(type: CompiledType) = CompiledListType(type)
}
