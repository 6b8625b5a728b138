package com.obromex.drivewise.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date formats the screens print with, and the flags of this build's flavour (the plain
 * Pembridge flavour: no partner branding, no status flow, no legal links, light theme).
 */
public final class DateFormats {

    /** Day of month, digits only: Trip parses it as an int. */
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("d", Locale.getDefault());
    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm a", Locale.getDefault());
    public static final SimpleDateFormat STATUS_TIME_FORMAT = new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault());
    public static final SimpleDateFormat START_DATE_FORMAT = new SimpleDateFormat("MMM d", Locale.getDefault());
    /** Week day name. */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    /** Day of month, digits only: Point parses it as an int. */
    public static final SimpleDateFormat dayOfMonthFormat = new SimpleDateFormat("d", Locale.getDefault());
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat tripDateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());

    public static final boolean isPartnerFlavor = false;
    public static final boolean altBranding = false;
    public static final boolean statusFlowEnabled = false;
    public static final boolean legalLinksEnabled = false;
    public static final boolean darkTheme = false;

    private DateFormats() {
    }
}
