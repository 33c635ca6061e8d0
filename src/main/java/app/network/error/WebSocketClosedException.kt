/*
 * Puts the close code and reason into the message; a null reason prints as null.
 */
package app.network.error

class WebSocketClosedException(
    private val code: Int,
    private val reason: String? = null,
    cause: Throwable? = null,
    ) : ApiException("WebSocket Closed code='$code' reason='$reason'", cause) {

}
