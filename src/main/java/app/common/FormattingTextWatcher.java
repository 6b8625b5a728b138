package app.common;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.EditText;

/**
 * Formats a US phone number as it is typed in the given field (the framework's formatter).
 */
public final class FormattingTextWatcher extends PhoneNumberFormattingTextWatcher {

    public FormattingTextWatcher(EditText field) {
        super("US");
    }
}
