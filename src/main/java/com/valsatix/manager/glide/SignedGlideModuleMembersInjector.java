/*
 * Fills the loader factory field of SignedGlideModule from a provider, for use by the injection
 * component.
 */
package com.valsatix.manager.glide;

public final class SignedGlideModuleMembersInjector implements dagger.MembersInjector {

    private final javax.inject.Provider<OkHttpUrlLoader.OkHttpUrlLoaderFactory> provider;

    @Override
    public final void injectMembers(Object target) {
        SignedGlideModule instance = (SignedGlideModule) target;
        // The cast runs first, so a wrong type throws ClassCastException while null reaches this
        // explicit check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether modules share one factory depends on the
        // provider's scope.
        instance.okHttpUrlLoaderFactory = this.provider.get();
    }

    private SignedGlideModuleMembersInjector(
            javax.inject.Provider<OkHttpUrlLoader.OkHttpUrlLoaderFactory> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.MembersInjector<SignedGlideModule> create(
            javax.inject.Provider<OkHttpUrlLoader.OkHttpUrlLoaderFactory> provider) {
        return new SignedGlideModuleMembersInjector(provider);
    }
}
