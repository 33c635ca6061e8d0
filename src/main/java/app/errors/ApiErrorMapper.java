/*
 * Converts throwables from Retrofit, Apollo and the app's own exception wrappers into APIError
 * values, and pairs an error with a display message for ErrorHandler. toApiError first replaces a
 * wrapper with the HTTP exception it carries. mapKnownError then turns a Retrofit HttpException or
 * an ApolloHttpException into an APIError through the injected ApiErrorFactory, and turns
 * EmailAlreadyExists into a fixed code of 1111. Anything else maps to null, which callers treat as
 * an unrecognized failure. The logout dependency is used only by clearSession.
 */
package app.errors;

import android.content.Context;
import android.util.Pair;

import com.draledor.acuvue.consumer.data.models.APIError;
import com.draledor.acuvue.consumer.data.models.EmailAlreadyExists;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.common.CustomerBanException;
import app.common.ExtendedSessionManager;
import app.common.ForbiddenHttpException;
import app.common.LoginAttemptsHttpException;
import app.common.NotFoundHttpException;
import app.common.NullResponseException;
import app.common.RetryableHttpException;
import app.common.ServerHttpException;
import app.common.UnauthorizedHttpException;
import app.common.UnknownFailureException;

import com.apollographql.apollo3.exception.ApolloHttpException;

public class ApiErrorMapper {

    private final SessionLogout sessionManager;
    private final ApiErrorFactory errorFactory;

    public ApiErrorMapper(SessionLogout sessionManager, ApiErrorFactory errorFactory) {
        this.sessionManager = sessionManager;
        this.errorFactory = errorFactory;
    }

    /**
     * Wrappers are tested in a fixed order, and each is replaced by the exception it carries.
     * Because instanceof also matches subclasses, a subclass of an earlier wrapper is unwrapped by
     * that earlier check. Any other throwable goes to mapKnownError unchanged.
     */
    public APIError toApiError(Throwable throwable) {
        if (throwable instanceof CustomerBanException) {
            return mapKnownError(((CustomerBanException) throwable).getHttpError());
        }
        if (throwable instanceof LoginAttemptsHttpException) {
            return mapKnownError(((LoginAttemptsHttpException) throwable).getHttpException());
        }
        if (throwable instanceof UnauthorizedHttpException) {
            return mapKnownError(((UnauthorizedHttpException) throwable).getHttpException());
        }
        if (throwable instanceof NotFoundHttpException) {
            return mapKnownError(((NotFoundHttpException) throwable).getHttpException());
        }
        if (throwable instanceof ForbiddenHttpException) {
            return mapKnownError(((ForbiddenHttpException) throwable).getHttpException());
        }
        if (throwable instanceof ServerHttpException) {
            return mapKnownError(((ServerHttpException) throwable).getHttpException());
        }
        if (throwable instanceof NullResponseException) {
            return mapKnownError(((NullResponseException) throwable).getHttpException());
        }
        if (throwable instanceof RetryableHttpException) {
            return mapKnownError(((RetryableHttpException) throwable).getHttpException());
        }

        return mapKnownError(throwable);
    }

    /**
     * Unlike toApiError, this maps the throwable as given, without unwrapping it. A ban exception
     * is returned as it is, with no message, so the caller can run the ban flow. When nothing
     * maps, the network state decides: offline gives UnknownFailureException, and online keeps the
     * original throwable. In both cases the message is null.
     */
    public Pair<Exception, String> toErrorPair(Throwable throwable, Context context) {
        if (throwable instanceof CustomerBanException) {
            CustomerBanException banError = (CustomerBanException) throwable;
            return new Pair<>(banError, null);
        }

        APIError apiError = mapKnownError(throwable);
        if (apiError == null) {
            boolean isError = !ExtendedSessionManager.isNetworkAvailable(context);
            return new Pair<>(isError ? new UnknownFailureException() : (Exception) throwable, null);
        }

        // The message comes from the factory-built APIError, and ErrorHandler later compares it
        // against known server texts.
        return new Pair<>((Exception) throwable, apiError.getMessage());
    }

    public void clearSession() {
        sessionManager.logout();
    }

    private APIError mapKnownError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return fromHttpException((HttpException) throwable);
        }
        if (throwable instanceof ApolloHttpException) {
            return fromNetworkException((ApolloHttpException) throwable);
        }
        if (throwable instanceof EmailAlreadyExists) {
            return createEmailExistsError();
        }
        return null;
    }

    private APIError fromHttpException(HttpException exception) {
        return errorFactory.createApiError(
                extractErrorBody(exception),
                exception.code(),
                exception.message()
        );
    }

    /**
     * Apollo errors carry no Retrofit body, so the factory gets null and has only the status code
     * and the message. A null message becomes "unknown error".
     */
    private APIError fromNetworkException(ApolloHttpException exception) {
        return errorFactory.createApiError(
                null,
                exception.getStatusCode(),
                exception.getMessage() != null ? exception.getMessage() : "unknown error"
        );
    }

    /**
     * Only the code is set. 1111 is the value that ErrorHandler's switch maps to the
     * email-already-exists toast.
     */
    private APIError createEmailExistsError() {
        APIError apiError = new APIError();
        apiError.setCode(1111);
        return apiError;
    }

    /**
     * Returns null when either the exception or its response is absent, so the factory has to
     * accept a null body.
     */
    private ResponseBody extractErrorBody(HttpException exception) {
        if (exception == null) {
            return null;
        }
        Response<?> response = exception.response();
        return response != null ? response.errorBody() : null;
    }
}
