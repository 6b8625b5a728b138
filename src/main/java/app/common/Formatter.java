package app.common;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Patterns;

import com.obromex.drivewise.content.Location;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

/**
 * Texts of the trip and score screens: durations, distances, dates, coordinates, phone numbers,
 * and the checks of the sign-in and sign-up fields.
 */
public final class Formatter {

    /** Units and AM/PM are drawn at this share of the digits' size. */
    private static final float UNIT_SIZE = 0.6f;

    private Formatter() {
    }

    /** 45 minutes gives "45 min", 125 minutes "2 h 5 min". */
    public static String formatDuration(Resources resources, long minutes) {
        if (minutes < 60) {
            return resources.getString(R.string.format_duration_minutes, minutes);
        }
        return resources.getString(R.string.format_duration_hours, minutes / 60, minutes % 60);
    }

    /** One decimal always: 12.46 gives "12.5", 3 gives "3.0". */
    public static String formatDistance(double distance) {
        return new DecimalFormat("0.0", DecimalFormatSymbols.getInstance()).format(distance);
    }

    /** At most one decimal: 12.46 gives "12.5", 3 gives "3". */
    public static String formatNumber(double number) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance()).format(number);
    }

    public static CharSequence formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return formatLabel(DateFormats.START_DATE_FORMAT.format(date) + ", " + DateFormats.TIME_FORMAT.format(date));
    }

    public static CharSequence formatTime(Date date) {
        if (date == null) {
            return "";
        }
        return formatLabel(DateFormats.TIME_FORMAT.format(date));
    }

    /** 1 gives "1st", 2 "2nd", 3 "3rd", 11 "11th", 22 "22nd". */
    public static String formatDayOfMonth(int day) {
        if (day % 100 >= 11 && day % 100 <= 13) {
            return day + "th";
        }
        switch (day % 10) {
            case 1:
                return day + "st";
            case 2:
                return day + "nd";
            case 3:
                return day + "rd";
            default:
                return day + "th";
        }
    }

    public static String formatDay(int day) {
        return formatDayOfMonth(day);
    }

    /** The location's address where it has one, else "latitude, longitude" with five decimals; null without a location or coordinates. */
    public static String formatLocation(Location location) {
        if (location == null) {
            return null;
        }
        if (location.getAddress() != null && !TextUtils.isEmpty(location.getAddress().getText())) {
            return location.getAddress().getText();
        }
        // The empty Location made where the server sends none has neither address nor coordinates.
        if (location.getLatitude() == 0 && location.getLongitude() == 0) {
            return null;
        }
        return String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
    }

    /** The letters of a value ("h", "min", "AM") drawn smaller than its digits. */
    public static CharSequence formatLabel(String text) {
        SpannableString spannable = new SpannableString(text);
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean letter = i < text.length() && Character.isLetter(text.charAt(i));
            if (letter && start < 0) {
                start = i;
            } else if (!letter && start >= 0) {
                spannable.setSpan(new RelativeSizeSpan(UNIT_SIZE), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = -1;
            }
        }
        return spannable;
    }

    public static CharSequence formatCircleText(String text) {
        return formatLabel(text);
    }

    public static CharSequence styleDuration(String text) {
        return formatLabel(text);
    }

    /** Text that may hold HTML markup or entities, as shown. */
    public static CharSequence toDisplayText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String toDisplayString(String text) {
        return toDisplayText(text).toString();
    }

    public static CharSequence styleText(String text) {
        return toDisplayText(text);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A US number: ten digits, or eleven starting with the country code 1. */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone) || !phone.matches("\\+?[0-9 ().-]+")) {
            return false;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() == 10 || (digits.length() == 11 && digits.startsWith("1"));
    }

    /** "5551234567" gives "(555) 123-4567"; anything else is returned as it is. */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            return phone;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /** "name · model" from whichever of the two is set, else the label. */
    public static String formatTitle(String name, String model, String label, Resources resources) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(model)) {
            return resources.getString(R.string.format_title, name, model);
        }
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return !TextUtils.isEmpty(model) ? model : label;
    }

    /** The message shown for an error code of the API. */
    public static int formatError(String code, String message, String details, Resources resources) {
        if (code == null) {
            return R.string.error_unknown;
        }
        switch (code) {
            case "internal_server_error":
            case "external_server_error":
            case "send_message_error":
            case "parse_failed":
                return R.string.error_server_error;
            case "no_connection":
                return R.string.error_no_connection;
            default:
                return R.string.error_unknown;
        }
    }
}
