/*
 * Wraps a Gson instance in Retrofit's GsonConverterFactory so Retrofit can turn JSON bodies into
 * objects and back. create stores a RetrofitFactory module and a Gson provider; each get fetches a
 * Gson and builds a new converter factory around it, returned as the general Converter.Factory
 * type.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;

public final class GsonConverterFactoryProvider implements Factory<Converter.Factory> {
  private final RetrofitFactory networkModule;

  private final Provider<Gson> gsonProvider;

  private GsonConverterFactoryProvider(RetrofitFactory networkModule, Provider<Gson> gsonProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return Preconditions.checkNotNull(
        GsonConverterFactory.create(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(
      RetrofitFactory networkModule, Provider<Gson> gsonProvider) {
    return new GsonConverterFactoryProvider(networkModule, gsonProvider);
  }
}
