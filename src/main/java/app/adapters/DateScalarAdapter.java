package app.adapters;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import p1.b_2;
import p1.t_2;

import t1.f_2;
import t1.g_2;

/**
 * The custom scalar Date: a calendar day written as "2023-07-08", read as that day's local
 * midnight.
 */
public final class DateScalarAdapter implements b_2<Date> {

    @Override
    public Date b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        LocalDate day = LocalDate.parse(reader.nextString());
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, Date value) throws IOException {
        writer.G(value.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toString());
    }
}
