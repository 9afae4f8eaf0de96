/*
 * Immutable request body with a single field, set once in the constructor and never changed
 * afterwards.
 */
package com.valsatix.data.api.model.request.password;

public final class PasswordResetRequest {

    /**
     * The login name whose password is reset; the server sends the new one by SMS or e-mail.
     */
    private final String username;

    public PasswordResetRequest(String username) {
        this.username = username;
    }
}
