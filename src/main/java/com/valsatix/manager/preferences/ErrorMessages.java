/*
 * Maps a Throwable to a user-facing message string. An ApiException of type 1 yields the server's
 * userMessage when it is non-empty; other API errors give a general API message. IOExceptions are
 * split by whether the active network is connected into timeout, network error or no internet.
 * Null and any other error fall through to a generic message.
 */
package com.valsatix.manager.preferences;

import android.content.Context;
import android.net.NetworkInfo;

import com.valsatix.data.api.model.ErrorResponse;
import com.valsatix.data.api.rx.ApiException;
import com.valsatix.faculty.R;
import com.valsatix.manager.connectivity.ConnectivityHolder;
import com.valsatix.util.StringUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Bridge to error messages for specific error types.
 */
public final class ErrorMessages {
    private final Context context;
    private final ConnectivityHolder connectivityHelper;

    public ErrorMessages(Context context, ConnectivityHolder connectivityHelper) {
        this.context = context;
        this.connectivityHelper = connectivityHelper;
    }

    /**
     * Returns a user-friendly error message for specified throwable.
     */
    public final String getErrorMessage(Throwable error) {
        if (error != null) {
            if (error instanceof ApiException) {
                ApiException apiError = (ApiException) error;
                // Type 1 is the only ApiException case from which a server-provided message is
                // read.
                if (apiError.type == 1) {
                    ErrorResponse errorResponse = apiError.error;
                    if (!StringUtils.isEmpty(errorResponse.error.userMessage)) {
                        return errorResponse.error.userMessage;
                    }
                }

                return context.getString(R.string.error_api);
            } else if (error instanceof IOException) {
                // Connectivity is read at call time. For example, a SocketTimeoutException raised
                // while offline reports no internet, not a timeout.
                NetworkInfo activeNetworkInfo = connectivityHelper.connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // SocketTimeoutException extends IOException, which is why it is tested inside
                    // this branch.
                    if (error instanceof SocketTimeoutException) {
                        return context.getString(R.string.error_timeout);
                    }
                    return context.getString(R.string.error_network);
                } else {
                    return context.getString(R.string.error_no_internet);
                }
            }
        }

        return context.getString(R.string.error_generic);
    }

}
