/*
 * Supplies FacultyAuthenticatedApiService as a Dagger Factory: create stores a
 * FacultyAuthServiceModule and a Retrofit provider, and every get call fetches a Retrofit and asks
 * it to build a FacultyAuthenticatedApiService implementation. The service interface comes from
 * the service subpackage, unlike the other services built by the providers in this package.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.valsatix.data.api.service.FacultyAuthenticatedApiService;
import retrofit2.Retrofit;

public final class FacultyAuthenticatedApiServiceProvider implements Factory<FacultyAuthenticatedApiService> {
  private final FacultyAuthServiceModule facultyAuthServiceModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  private FacultyAuthenticatedApiServiceProvider(
      FacultyAuthServiceModule facultyAuthServiceModule, Provider<Retrofit> retrofitProvider) {  
    assert facultyAuthServiceModule != null;
    this.facultyAuthServiceModule = facultyAuthServiceModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats the Retrofit lookup and the build; a null result throws NullPointerException
   * with the message below.
   */
  @Override
  public FacultyAuthenticatedApiService get() {  
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(FacultyAuthenticatedApiService.class), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacultyAuthenticatedApiService> create(
      FacultyAuthServiceModule facultyAuthServiceModule, Provider<Retrofit> retrofitProvider) {  
    return new FacultyAuthenticatedApiServiceProvider(facultyAuthServiceModule, retrofitProvider);
  }
}
