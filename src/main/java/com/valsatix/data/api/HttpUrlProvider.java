package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class HttpUrlProvider implements Factory<HttpUrl> {
  private final RetrofitFactory networkModule;
  private HttpUrlProvider(RetrofitFactory networkModule) {  
    assert networkModule != null;
    this.networkModule = networkModule;
  }

  @Override
  public HttpUrl get() {  
    // HttpUrl.parse returns null for a malformed string, which fails here; Retrofit requires the
    // trailing slash on a base URL. The setting com.valsatix.api.url points the app at another
    // server (the school server stand-in on this machine).
    return Preconditions.checkNotNull(
        HttpUrl.parse(System.getProperty("com.valsatix.api.url", "https://www.school-portal.example/m/")), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(RetrofitFactory networkModule) {  
    return new HttpUrlProvider(networkModule);
  }
}
