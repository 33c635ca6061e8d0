package app.brand

import com.apollographql.apollo3.api.Optional

/**
 * This value as a GraphQL input: present when it is not null, absent otherwise (as ValueResults.toResult).
 */
fun <T : Any> T?.toResult(): Optional<T> = Optional.presentIfNotNull(this)
