/*
 * Open unchecked base exception carrying an optional message and an optional cause.
 */
package app.network.error

open class ApiException(
    message: String? = null,
    cause: Throwable? = null
    ) : RuntimeException(message, cause)
