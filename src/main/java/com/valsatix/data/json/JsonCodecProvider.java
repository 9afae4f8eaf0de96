/*
 * Creates a new JsonCodec around the Gson from its provider on every get() call. Unlike the other
 * providers, it has no module field and applies no null check to its result, which is a fresh
 * object.
 */
package com.valsatix.data.json;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonCodecProvider implements Factory<JsonCodec> {

  private final Provider<Gson> gsonProvider;

  private JsonCodecProvider(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonCodec get() {
    return new JsonCodec(
        gsonProvider.get());
  }

  public static Factory<JsonCodec> create(Provider<Gson> gsonProvider) {
    return new JsonCodecProvider(gsonProvider);
  }
}
