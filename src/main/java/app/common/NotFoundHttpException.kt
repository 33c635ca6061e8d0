/*
 * An exception that wraps and exposes a Retrofit HttpException.
 */
package app.common

import retrofit2.HttpException

class NotFoundHttpException(val httpException: HttpException): Exception()
