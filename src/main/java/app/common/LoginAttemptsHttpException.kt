/*
 * Wraps an HttpException together with optional login-attempt metadata.
 */
package app.common

import com.draledor.acuvue.consumer.data.models.LoginAttemptsMeta
import retrofit2.HttpException

class LoginAttemptsHttpException(
    val httpException: HttpException,
    val loginAttemptsMeta: LoginAttemptsMeta?
): Exception()
