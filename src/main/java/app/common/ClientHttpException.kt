/*
 * An exception that wraps a Retrofit HttpException and keeps it private.
 */
package app.common

import retrofit2.HttpException

class ClientHttpException(private val httpException: HttpException) : Exception()
