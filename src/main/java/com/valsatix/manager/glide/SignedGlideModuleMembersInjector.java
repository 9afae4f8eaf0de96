package com.valsatix.manager.glide;

public final class SignedGlideModuleMembersInjector implements a.a_2 {

    private final javax.a.a_2<OkHttpUrlLoader.OkHttpUrlLoaderFactory> provider;

    @Override
    public final void a(Object target) {
        SignedGlideModule instance = (SignedGlideModule) target;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection rather than once at construction.
        instance.okHttpUrlLoaderFactory = this.provider.a();
    }

    private SignedGlideModuleMembersInjector(
            javax.a.a_2<OkHttpUrlLoader.OkHttpUrlLoaderFactory> provider) {
        // This check only runs with assertions enabled. Without it, a null provider fails later at
        // injection.
        assert provider != null;
        this.provider = provider;
    }

    public static a.a_2<SignedGlideModule> create(
            javax.a.a_2<OkHttpUrlLoader.OkHttpUrlLoaderFactory> provider) {
        return new SignedGlideModuleMembersInjector(provider);
    }
}
