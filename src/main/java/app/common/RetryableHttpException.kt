/*
 * An exception that wraps and exposes a Retrofit HttpException.
 */
package app.common

import retrofit2.HttpException

class RetryableHttpException(val httpException: HttpException): Exception()
