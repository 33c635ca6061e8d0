/*
 * Exposes a status code; headers and an optional okio source stay private.
 */
package app.network.error

import okio.BufferedSource

class HttpException2(
    val statusCode: Int,
    private val headers: List<Any?>,
    private val source: BufferedSource?,
    message: String,
    cause: Throwable? = null,
    ) : ApiException(message, cause) {
}
