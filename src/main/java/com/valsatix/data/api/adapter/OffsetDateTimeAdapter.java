/*
 * Converts ZonedDateTime values to and from JSON strings holding a date, a time and a numeric
 * offset. One formatter is used for both writing and parsing, and write emits a JSON null when
 * given a null value.
 */
package com.valsatix.data.api.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.SignStyle;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * Gson adapter for ZonedDateTime values; a JSON null token returns null from read instead of reaching the
 * parser.
 */
public final class OffsetDateTimeAdapter extends TypeAdapter {

    /**
     * The "Z" pattern letter writes the offset as a sign, hours and minutes with no colon, for
     * example +0200, and a zero offset as +0000. When parsing, the hour, minute and second accept
     * one or two digits. There is no zone-ID section, so a region zone is reduced to its offset in
     * the output.
     */
    private final DateTimeFormatter formatter =
            new DateTimeFormatterBuilder()
                    .appendValue(ChronoField.YEAR, 4, 4, SignStyle.NOT_NEGATIVE).appendLiteral('-')
                    .appendValue(ChronoField.MONTH_OF_YEAR, 2, 2, SignStyle.NOT_NEGATIVE).appendLiteral('-')
                    .appendValue(ChronoField.DAY_OF_MONTH, 2, 2, SignStyle.NOT_NEGATIVE).appendLiteral('T')
                    .appendValue(ChronoField.HOUR_OF_DAY, 1, 2, SignStyle.NOT_NEGATIVE).appendLiteral(':')
                    .appendValue(ChronoField.MINUTE_OF_HOUR, 1, 2, SignStyle.NOT_NEGATIVE).appendLiteral(':')
                    .appendValue(ChronoField.SECOND_OF_MINUTE, 1, 2, SignStyle.NOT_NEGATIVE).appendPattern("Z")
                    .toFormatter(Locale.getDefault());

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ZonedDateTime moment = (ZonedDateTime) value;

        if (moment == null) {
            out.nullValue();
        } else {
            out.value(moment.format(formatter));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // The parsed zone is the fixed offset read from the text. An offset written with a
            // colon, or a zone name, throws DateTimeParseException.
            return ZonedDateTime.parse(in.nextString(), formatter);
        }
    }

}
