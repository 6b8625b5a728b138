/*
 * Adapts the three-callback TextWatcher to a single consumer of the field's full text.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.function.Consumer;

/**
 * Hands a field's whole text to a callback after every edit.
 */
public final class TextChangeWatcher implements TextWatcher {
    private final Consumer<String> onChanged;

    public TextChangeWatcher(Consumer<String> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts; it runs after the edit is applied, so the consumer sees the final
     * text. Each edit, including a programmatic setText, calls it once.
     */
    @Override
    public void afterTextChanged(Editable s) {
        onChanged.accept(s.toString());
    }
}
