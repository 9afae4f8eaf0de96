/*
 * Supplies AuthenticatedApiService as a Dagger Factory: create stores a module and a Retrofit
 * provider, and every get call fetches a Retrofit and asks it to build an AuthenticatedApiService
 * implementation.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthenticatedApiServiceProvider implements Factory<AuthenticatedApiService> {
  private final ApiServiceModule apiServiceModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  /**
   * The assert checks run only when the JVM enables assertions; without them a null
   * retrofitProvider is stored and surfaces as a NullPointerException on the first get.
   */
  private AuthenticatedApiServiceProvider(
      ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {  
    assert apiServiceModule != null;
    this.apiServiceModule = apiServiceModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedApiService get() {  
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(AuthenticatedApiService.class), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticatedApiService> create(
      ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {  
    return new AuthenticatedApiServiceProvider(apiServiceModule, retrofitProvider);
  }
}
