/*
 * Converts UserProfile objects to and from JSON text using the given Gson instance, whose settings
 * decide field naming and null handling.
 */
package com.valsatix.data.json;

import com.valsatix.data.json.model.UserProfile;

import com.google.gson.Gson;

public final class JsonCodec {
  private final Gson gson;

  public JsonCodec(Gson gson) {
    this.gson = gson;
  }

  public UserProfile fromJson(String value) {
    return gson.fromJson(value, UserProfile.class);
  }

  public String toJson(UserProfile value) {
    return gson.toJson(value);
  }
}
