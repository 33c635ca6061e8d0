/*
 * Builds its message from the operation name and keeps the operand private.
 */
package app.network.error

class OperationErrorException(
    operationName: String,
    private val operand: Any?,
    ) : ApiException("Operation error $operationName") {
}
