/*
 * Turns the account state into an integer code: 5 when logged out, otherwise the subclass decides
 * from the first feature found.
 */
package com.valsatix.manager.accounttype;

import com.valsatix.manager.account.AccountManager;

public abstract class AccountTypeResolver {

    private final AccountManager accountManager;

    public AccountTypeResolver(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    public final int getAccountType() {
        if (!accountManager.isLoggedIn()) {
            return 5;
        }
        // The order matters: an account with both the parent and teacher features resolves as
        // parent, and the subclass only ever sees that one name.
        if (accountManager.hasFeature("parent")) {
            return resolveAccountCode("parent");
        }
        if (accountManager.hasFeature("child")) {
            return resolveAccountCode("child");
        }
        if (accountManager.hasFeature("teacher")) {
            return resolveAccountCode("teacher");
        }
        throw new IllegalStateException("Unknown account type");
    }

    protected abstract int resolveAccountCode(String accountManagerFeature);
}
