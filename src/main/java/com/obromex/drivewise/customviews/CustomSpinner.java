package com.obromex.drivewise.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Field;

/**
 * Spinner that tells when its drop-down opens and closes, and hands out the drop-down popup.
 */
public class CustomSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    private OnSpinnerEventsListener listener;
    private boolean opened;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        opened = true;
        if (listener != null) {
            listener.onSpinnerOpened();
        }
        return super.performClick();
    }

    /** The drop-down closing gives the focus back to the spinner's window. */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (opened && hasWindowFocus) {
            opened = false;
            if (listener != null) {
                listener.onSpinnerClosed();
            }
        }
    }

    /** The drop-down popup (AppCompatSpinner keeps it in a private field). */
    public ListPopupWindow getPopup() {
        try {
            Field field = AppCompatSpinner.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            return (ListPopupWindow) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
