/*
 * Converts LocalDateTime to and from JSON strings made of a date, a 'T', then hour, minute and
 * second, with no zone or offset. A Java null is written as a JSON null, and a JSON null token
 * reads back as null.
 */
package com.valsatix.data.api.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.SignStyle;
import org.threeten.bp.temporal.ChronoField;

public final class LocalDateTimeAdapter extends TypeAdapter {

    /**
     * When parsing, the hour and minute accept one or two digits, while the seconds need exactly
     * two. The formatter has no fractional-second field, so sub-second parts are not written.
     * Input that carries a fraction or a trailing offset fails to parse.
     */
    private final DateTimeFormatter formatter =
            new DateTimeFormatterBuilder()
                    .appendValue(ChronoField.YEAR, 4, 4, SignStyle.NOT_NEGATIVE).appendLiteral('-')
                    .appendValue(ChronoField.MONTH_OF_YEAR, 2, 2, SignStyle.NOT_NEGATIVE).appendLiteral('-')
                    .appendValue(ChronoField.DAY_OF_MONTH, 2, 2, SignStyle.NOT_NEGATIVE).appendLiteral('T')
                    .appendValue(ChronoField.HOUR_OF_DAY, 1, 2, SignStyle.NOT_NEGATIVE).appendLiteral(':')
                    .appendValue(ChronoField.MINUTE_OF_HOUR, 1, 2, SignStyle.NOT_NEGATIVE).appendLiteral(':')
                    .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
                    .toFormatter(Locale.getDefault());

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        LocalDateTime timestamp = (LocalDateTime) value;

        if (timestamp == null) {
            out.nullValue();
        } else {
            out.value(timestamp.format(formatter));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // The null token is consumed before returning, so the reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // Any text that does not match the pattern throws DateTimeParseException, which
            // propagates out of read.
            return LocalDateTime.parse(in.nextString(), formatter);
        }
    }

}
