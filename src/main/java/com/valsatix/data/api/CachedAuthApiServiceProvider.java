/*
 * Supplies CachedAuthApiService as a Dagger Factory: create stores a module and a Retrofit
 * provider, and every get call fetches a Retrofit and asks it to build a CachedAuthApiService
 * implementation.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CachedAuthApiServiceProvider implements Factory<CachedAuthApiService> {
  private final ApiServiceModule apiServiceModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  private CachedAuthApiServiceProvider(
      ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {  
    assert apiServiceModule != null;
    this.apiServiceModule = apiServiceModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit again and has it build the service; this class keeps no result
   * between calls, and a null result throws NullPointerException.
   */
  @Override
  public CachedAuthApiService get() {  
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(CachedAuthApiService.class), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CachedAuthApiService> create(
      ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {  
    return new CachedAuthApiServiceProvider(apiServiceModule, retrofitProvider);
  }
}
