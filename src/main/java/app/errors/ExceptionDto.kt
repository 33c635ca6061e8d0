/*
 * Carries the code, message and raw meta JSON text that mapException branches on.
 */
package app.errors

data class ExceptionDto(
        val code: String?,
        val message: String?,
        val meta: String?,
)
