/*
 * Checks the four ThreeTen Gson adapters against the server's text formats, with Gson built the
 * way the app builds it. Reading accepts single-digit hours and unpadded fields where the server
 * sends them. Writing produces fixed shapes: some fields padded, some not, and seconds dropped for
 * times. Malformed values must raise DateTimeParseException rather than give null or a wrong
 * value.
 */
package com.valsatix.data.api.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeParseException;

/** The date and time formats that the server speaks, read and written by the app's adapters. */
public class DateTimeAdaptersTest {

    /** Registered as GsonProvider registers them. */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(LocalTime.class, new LocalTimeAdapter())
            .registerTypeAdapter(LocalDate.class, new LocalDateAdapter())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter())
            .registerTypeAdapter(ZonedDateTime.class, new OffsetDateTimeAdapter())
            .create();

    @Test
    public void readsTheServersFormats() {
        assertEquals(LocalDate.of(2021, 3, 5), gson.fromJson("\"2021-03-05\"", LocalDate.class));
        // The hour may have one digit on read.
        assertEquals(LocalDateTime.of(2021, 3, 5, 8, 4, 7),
                gson.fromJson("\"2021-03-05T8:04:07\"", LocalDateTime.class));
        assertEquals(LocalTime.of(7, 5), gson.fromJson("\"7:05\"", LocalTime.class));
        assertEquals(LocalTime.of(7, 5, 30), gson.fromJson("\"07:05:30\"", LocalTime.class));
        // The offset has no colon, +0100 being one hour ahead of UTC, and hour, minute and second
        // may all have one digit.
        assertEquals(ZonedDateTime.of(2021, 3, 5, 8, 4, 7, 0, ZoneOffset.ofHours(1)),
                gson.fromJson("\"2021-03-05T8:4:7+0100\"", ZonedDateTime.class));
        // A JSON null reads as null, not as an exception.
        assertNull(gson.fromJson("null", LocalDate.class));
    }

    @Test
    public void writesTheServersFormats() {
        assertEquals("\"2021-03-05\"", gson.toJson(LocalDate.of(2021, 3, 5)));
        // Written as an unpadded hour, an unpadded minute and padded seconds: 8:4:07.
        assertEquals("\"2021-03-05T8:4:07\"", gson.toJson(LocalDateTime.of(2021, 3, 5, 8, 4, 7)));
        // Times are written without seconds, so 7:05:30 becomes "7:05".
        assertEquals("\"7:05\"", gson.toJson(LocalTime.of(7, 5, 30)));
        // All three time fields are unpadded, and UTC is written as +0000.
        assertEquals("\"2021-03-05T8:4:7+0000\"",
                gson.toJson(ZonedDateTime.of(2021, 3, 5, 8, 4, 7, 0, ZoneOffset.UTC)));
    }

    @Test
    public void rejectsMalformedValues() {
        // Each row pairs a malformed input with the type name for the failure message; rows must
        // stay in the same order as types.
        String[][] malformed = {
                {"\"2021-3-5\"", "LocalDate"},
                {"\"2021-03-05T8:04:7\"", "LocalDateTime"},
                {"\"7\"", "LocalTime"},
                {"\"2021-03-05T8:4:7\"", "ZonedDateTime"},
        };
        Class<?>[] types = {LocalDate.class, LocalDateTime.class, LocalTime.class, ZonedDateTime.class};
        for (int i = 0; i < types.length; i++) {
            try {
                gson.fromJson(malformed[i][0], types[i]);
                // fail throws an AssertionError, which the catch below does not take, so an
                // accepted value ends the test.
                fail(malformed[i][1] + " accepted " + malformed[i][0]);
            } catch (DateTimeParseException expected) {
                // the server's format is strict
            }
        }
    }
}
