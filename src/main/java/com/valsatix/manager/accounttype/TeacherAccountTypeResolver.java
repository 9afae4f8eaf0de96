/*
 * Resolves only the teacher feature, returning 0 once the institution cache reports a selected
 * unit and 7 otherwise.
 */
package com.valsatix.manager.accounttype;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.institution.InstitutionCache;

public final class TeacherAccountTypeResolver extends AccountTypeResolver {

    private InstitutionCache settings;

    public TeacherAccountTypeResolver(AccountManager accountManager, InstitutionCache settings) {
        super(accountManager);
        this.settings = settings;
    }

    @Override
    protected final int resolveAccountCode(String accountManagerFeature) {
        // The base class checks parent and child before teacher, so for those accounts
        // getAccountType ends here with IllegalStateException.
        if (!"teacher".equals(accountManagerFeature)) {
            throw new IllegalStateException("Unsupported account type: " + accountManagerFeature);
        }

        return settings.ensureUnitSelected() ? 0 : 7;
    }
}
