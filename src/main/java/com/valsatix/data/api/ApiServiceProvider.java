/*
 * Supplies ApiService as a Dagger Factory: create stores a module and a Retrofit provider, and
 * every get call fetches a Retrofit from that provider and asks it to build an ApiService
 * implementation.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ApiService> {
  private final ApiServiceModule apiServiceModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  private ApiServiceProvider(ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {  
    assert apiServiceModule != null;
    this.apiServiceModule = apiServiceModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so each call repeats both the Retrofit lookup and the build; a null
   * result throws NullPointerException with the message below.
   */
  @Override
  public ApiService get() {  
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(ApiService.class), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {  
    return new ApiServiceProvider(apiServiceModule, retrofitProvider);
  }
}
