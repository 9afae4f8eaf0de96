/*
 * Unchecked exception carrying a type, an optional ErrorResponse and a code, created only through
 * three static factories.
 */
package com.valsatix.data.api.rx;

import com.valsatix.data.api.model.ErrorResponse;

public class ApiException extends RuntimeException {
    public static final int TYPE_RESPONSE_ERROR = 1;
    public static final int TYPE_NETWORK_ERROR = 2;
    public static final int TYPE_AUTH_FAILED = 3;

    public int type;
    public ErrorResponse error;
    public int code;

    public static ApiException fromResponse(ErrorResponse error, int code) {
        // Type 1 keeps the parsed server error and the HTTP status code, with no cause.
        return new ApiException(TYPE_RESPONSE_ERROR, error, code, null);
    }

    public static ApiException fromThrowable(Throwable e) {
        // Type 2 with code -1 and no ErrorResponse; the wrapped throwable becomes the cause.
        return new ApiException(TYPE_NETWORK_ERROR, null, -1, e);
    }

    public static ApiException authFailure() {
        // Type 3 with code 0; AuthRefreshCallAdapter treats exactly this pairing as an expired
        // session.
        return new ApiException(TYPE_AUTH_FAILED, null, 0, null);
    }

    private ApiException(int type, ErrorResponse error, int code, Throwable cause) {
        super(cause);
        this.type = type;
        this.error = error;
        this.code = code;
    }
}
