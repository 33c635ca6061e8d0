package app.graphql.operations

/**
 * Holds the consent record that ConsentAdapter3 reads and writes.
 */
class ConsentOperation {
    data class Consent2(
        val consent: String?,
        val date: Any?,
        val value: Boolean?,
    )
}
