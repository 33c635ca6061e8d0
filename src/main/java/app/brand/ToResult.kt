package app.brand

import com.apollographql.apollo3.api.Optional

/** The value as an operation argument: present when non-null, absent otherwise. */
fun <T> T?.toResult(): Optional<T> = Optional.presentIfNotNull(this)
