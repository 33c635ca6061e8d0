/*
 * Checked exception whose message is the HTTP status message of the wrapped HttpException; the
 * getters return the ban details and that exception exactly as they were passed in.
 */
package app.common;

import com.draledor.acuvue.consumer.data.models.CustomerBanMeta;

import retrofit2.HttpException;

/**
 * Carries the ban details together with the HTTP error that reported them.
 */
public class CustomerBanException extends Exception {

    private final CustomerBanMeta banMeta;

    private final HttpException httpError;

    public CustomerBanException(HttpException exception, CustomerBanMeta meta) {
        super(exception.message());
        banMeta = meta;
        httpError = exception;

    }

    public CustomerBanMeta getBanMeta() {
        return banMeta;
    }

    public HttpException getHttpError() {
        return httpError;
    }
}
