package com.obromex.drivewise.utils;

import java.text.SimpleDateFormat;

/**
 * The vehicle screen's names for two of DateFormats' values.
 */
public final class AppConfig {

    public static final boolean DARK_THEME = DateFormats.darkTheme;
    public static final SimpleDateFormat DATE_FORMAT = DateFormats.STATUS_TIME_FORMAT;

    private AppConfig() {
    }
}
