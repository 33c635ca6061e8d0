// Joins the scrambled Optional names of package r3 to Apollo Kotlin 3 (apollo-api 3.8.2).
package r3

typealias G_2<V> = com.apollographql.apollo3.api.Optional<V>

/** G_2.b: Optional.present. */
fun <V> com.apollographql.apollo3.api.Optional.Companion.b(value: V) = com.apollographql.apollo3.api.Optional.present(value)

/** G_2.a: Optional.absent. */
fun <V> com.apollographql.apollo3.api.Optional.Companion.a(): com.apollographql.apollo3.api.Optional<V> =
    com.apollographql.apollo3.api.Optional.absent()

/** G_2.a_2.b: Optional.Absent. */
val com.apollographql.apollo3.api.Optional.Companion.a_2: OptionalAbsent get() = OptionalAbsent

object OptionalAbsent {
    val b: com.apollographql.apollo3.api.Optional.Absent get() = com.apollographql.apollo3.api.Optional.Absent
}
