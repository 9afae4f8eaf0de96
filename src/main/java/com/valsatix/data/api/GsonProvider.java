/*
 * Builds the Gson used for API JSON, with lower-case underscored field names and adapters for the
 * ThreeTen backport LocalTime, LocalDate, LocalDateTime and ZonedDateTime types. create wraps a
 * RetrofitFactory module, and each get call builds a new Gson.
 */
package com.valsatix.data.api;

import com.valsatix.data.api.adapter.LocalDateAdapter;
import com.valsatix.data.api.adapter.LocalDateTimeAdapter;
import com.valsatix.data.api.adapter.LocalTimeAdapter;
import com.valsatix.data.api.adapter.OffsetDateTimeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider implements Factory<Gson> {
  private final RetrofitFactory networkModule;
  
  private GsonProvider(RetrofitFactory networkModule) {  
    assert networkModule != null;
    this.networkModule = networkModule;
  }

  /**
   * For example, a Java field named startTime is read and written as the JSON key start_time. A
   * fresh GsonBuilder is used per call, so two get calls return two separate Gson instances.
   */
  @Override
  public Gson get() {  
    // Snake-case JSON field names plus adapters for the ThreeTen date/time types
    return Preconditions.checkNotNull(
        new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(org.threeten.bp.LocalTime.class, new LocalTimeAdapter())
            .registerTypeAdapter(org.threeten.bp.LocalDate.class, new LocalDateAdapter())
            .registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new LocalDateTimeAdapter())
            .registerTypeAdapter(org.threeten.bp.ZonedDateTime.class, new OffsetDateTimeAdapter())
            .create(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitFactory networkModule) {  
    return new GsonProvider(networkModule);
  }
}
