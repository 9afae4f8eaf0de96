/*
 * Converts LocalTime to and from JSON strings. Writing emits only the hour and minute, while
 * reading also accepts an optional ":ss" suffix. Both formatters come from one builder: the short
 * one is taken before the optional seconds section is appended, and the full one after it.
 */
package com.valsatix.data.api.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.SignStyle;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoField;

public final class LocalTimeAdapter extends TypeAdapter {

    private final DateTimeFormatter shortFormatter;
    private final DateTimeFormatter fullFormatter;

    public LocalTimeAdapter() {
        // The hour takes one or two digits and the minute exactly two. This builder is mutated
        // further down, so the order of the toFormatter calls decides what each formatter
        // contains.
        DateTimeFormatterBuilder builder =
                new DateTimeFormatterBuilder()
                    .appendValue(ChronoField.HOUR_OF_DAY, 1, 2, SignStyle.NOT_NEGATIVE).appendLiteral(':')
                    .appendValue(ChronoField.MINUTE_OF_HOUR, 2);

        // Built before appendOptional runs, so this formatter holds only hour:minute.
        shortFormatter = builder.toFormatter(Locale.getDefault());

        DateTimeFormatter secondsFormatter = new DateTimeFormatterBuilder()
                    .appendLiteral(':')
                    .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
                    .toFormatter(Locale.getDefault());

        // seconds are optional when parsing
        builder.appendOptional(secondsFormatter);

        // Parses both "9:30" and "09:30:15". When the seconds are absent they resolve to zero.
        fullFormatter = builder.toFormatter(Locale.getDefault());
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        LocalTime time = (LocalTime) value;

        if (time == null) {
            out.nullValue();
        } else {
            Jdk8Methods.requireNonNull(shortFormatter, "formatter");
            // Seconds and nanoseconds are dropped on output, so 9:30:45 is written as "9:30" and
            // reads back as 9:30:00.
            out.value(shortFormatter.format(time));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            return LocalTime.parse(in.nextString(), fullFormatter);
        }
    }

}
