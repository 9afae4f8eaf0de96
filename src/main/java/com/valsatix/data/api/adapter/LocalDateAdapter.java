/*
 * Converts LocalDate values to and from JSON strings in year-month-day form for Gson. One
 * formatter serves both directions, so any text that write produces can be parsed again by read. A
 * JSON null maps to a Java null in both directions.
 */
package com.valsatix.data.api.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.SignStyle;
import org.threeten.bp.temporal.ChronoField;

public final class LocalDateAdapter extends TypeAdapter {

    /**
     * Widths are fixed: the year takes exactly four digits, and the month and day take two each,
     * so year 5 is written as 0005 and month 3 as 03. A negative year, or a year above 9999,
     * cannot be formatted and throws DateTimeException.
     */
    private final DateTimeFormatter formatter =
            new DateTimeFormatterBuilder()
                    .appendValue(ChronoField.YEAR, 4, 4, SignStyle.NOT_NEGATIVE).appendLiteral('-')
                    .appendValue(ChronoField.MONTH_OF_YEAR, 2, 2, SignStyle.NOT_NEGATIVE).appendLiteral('-')
                    .appendValue(ChronoField.DAY_OF_MONTH, 2, 2, SignStyle.NOT_NEGATIVE)
                    .toFormatter(Locale.getDefault());

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        LocalDate date = (LocalDate) value;

        if (date == null) {
            out.nullValue();
        } else {
            out.value(date.format(formatter));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // The null token has to be consumed with nextNull; otherwise it would stay in the stream
        // for the next read.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // The text must match the pattern in full, so a one-digit month or any trailing text
            // throws DateTimeParseException out of read.
            return LocalDate.parse(in.nextString(), formatter);
        }
    }

}
