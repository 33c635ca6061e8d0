/*
 * Gson target for an error reply holding a list of errors, each with a code, a message and
 * optional meta details.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.CollectionUtils;

import java.util.ArrayList;

public class ExceptionResponse {

    public ArrayList<Error> errors;

    public static class Error {

        public String code;
        public String message;
        public Meta meta;

    }

    public static class Meta {

        public String code;
        public String username;
        public String password;

    }

    /**
     * Returns the first error's message, or null when the list is null, empty or starts with a
     * null entry.
     */
    public String getErrorMessage() {
        if (CollectionUtils.isNullOrEmpty(errors))
            return null;

        Error error = errors.get(0);
        if (error == null)
            return null;

        return error.message;
    }

}
