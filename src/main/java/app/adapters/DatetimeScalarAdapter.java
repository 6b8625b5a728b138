/*
 * Converts the Datetime scalar between text and java.util.Date through java.time.Instant, so
 * values stay in UTC whatever the device's time zone.
 */
package app.adapters;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;

import p1.b_2;
import p1.t_2;

import t1.f_2;
import t1.g_2;

/**
 * The custom scalar Datetime: an ISO-8601 UTC instant such as "2022-05-23T21:14:57.061000Z".
 */
public final class DatetimeScalarAdapter implements b_2<Date> {

    @Override
    public Date b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        return Date.from(Instant.parse(reader.nextString()));
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, Date value) throws IOException {
        // Date keeps only milliseconds, so "2022-05-23T21:14:57.061000Z" is written back as
        // "2022-05-23T21:14:57.061Z".
        writer.G(value.toInstant().toString());
    }
}
