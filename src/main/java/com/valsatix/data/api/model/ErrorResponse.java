package com.valsatix.data.api.model;

/**
 * A response containing a JSON object describing an error that occurred.
 */
public class ErrorResponse {

    public ErrorDetails error;

    /**
     * A JSON object containing error details.
     */
    public static final class ErrorDetails {

        public int code;

        public String userMessage;

        /**
         * This field is package-private, unlike the other two fields, so only this package can
         * read it.
         */
        String developerMessage;

    }

}
