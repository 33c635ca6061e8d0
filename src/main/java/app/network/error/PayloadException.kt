/*
 * Uses the value as the cause only when it is a Throwable, otherwise null.
 */
package app.network.error

class PayloadException(
    message: String? = null,
    private val value: Any? = null,
    ) : ApiException(message, value as? Throwable) {
}
