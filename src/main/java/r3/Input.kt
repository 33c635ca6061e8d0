// A GraphQL input value the app either gives (InputValue) or leaves out (Absent); written by Adapters.nonNull.
package r3

sealed class Input<out V> {
    data class InputValue<V>(val value: V) : Input<V>()

    object Absent : Input<Nothing>()
}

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
