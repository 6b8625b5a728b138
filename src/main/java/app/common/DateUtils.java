package app.common;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateUtils {

    private DateUtils() {
    }

    /** A month index past December (12, 13 ...) wraps round to January, February ... */
    public static int normalizeMonth(int month) {
        return month % 12;
    }

    /** Whole days from one date to a later one. */
    public static long daysBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }
}
