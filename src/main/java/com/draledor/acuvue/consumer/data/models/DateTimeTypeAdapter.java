/*
 * Converts Joda DateTime values to and from JSON strings for Gson. It writes them in the ISO
 * offset format from DateTimes and reads any ISO string back into the device's default time zone.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.DateTimes;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    @Override
    public void write(JsonWriter out, DateTime value) throws IOException {
        String stringValue = null;
        try {
            // A null value, or a formatting failure caught below, writes a JSON null instead of
            // failing serialization.
            stringValue = value == null ? null : DateTimes.isoOffsetFormat.print(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        out.value(stringValue);
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        try {
            // A JSON null token, an empty string, or any failure, reads as null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String dateTimeString = in.nextString();
            if (TextUtils.isEmpty(dateTimeString)) {
                return null;
            } else {
                // parse keeps the string's own offset; withZone then moves to the default zone
                // without changing the instant, e.g. 10:00+03:00 becomes 07:00 on a UTC device.
                return DateTime.parse(dateTimeString).withZone(DateTimeZone.getDefault());
            }
        } catch (Exception e) {
            // unreadable values are treated as missing
            return null;
        }
    }
}
