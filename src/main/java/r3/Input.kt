// A GraphQL input value the app either gives (InputValue) or leaves out (Absent); written by Adapters.nonNull.
package r3

sealed class Input<out V> {
    data class InputValue<V>(val value: V) : Input<V>()

    object Absent : Input<Nothing>()
}

typealias G_2<V> = com.apollographql.apollo3.api.Optional<V>
