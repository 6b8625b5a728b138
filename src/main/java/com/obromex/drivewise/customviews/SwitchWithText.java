/*
 * Wraps a switch, an on/off label and a loading spinner in one layout, and forwards each change of
 * the switch to an optional listener. The label text and color follow the checked state. Clicking
 * anywhere on the root toggles the switch, which runs the same change path as touching the switch
 * itself. setLoading swaps the switch and label for the spinner without altering the checked
 * state.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obromex.pembridge.uat.R;

public class SwitchWithText extends ConstraintLayout {

    private SwitchCompat switchView;
    private TextView stateLabel;
    private ProgressBar loadingIndicator;

    private StateChangeListener stateChangeListener;

    public SwitchWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_switch_with_text, this);
        loadingIndicator = findViewById(R.id.switchWithTextProgressBar);
        switchView = findViewById(R.id.switchWithTextSwitcher);
        stateLabel = findViewById(R.id.switchWithTextTvState);

        // The android:checked layout attribute sets the start state and defaults to checked. This
        // runs before the change listener below is attached, so the start state is reported to
        // nobody.
        if (attrs != null) {
            setChecked(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", true));
        }

        switchView.setOnCheckedChangeListener(this::onSwitchChanged);
        setOnClickListener(this::onRootClick);
    }

    /**
     * Runs for user toggles, root clicks and any setChecked call that changes the state. The
     * listener is told first, then the label is updated.
     */
    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(buttonView, isChecked);
        }
        updateStateText(isChecked);
    }

    private void updateStateText(boolean isChecked) {
        if (isChecked) {
            stateLabel.setText(R.string.general_on);
            stateLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        } else {
            stateLabel.setText(R.string.general_off);
            stateLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_gray));
        }
    }

    /**
     * Always re-enables the view first. When the state actually changes, onSwitchChanged also
     * runs, so the listener fires and the label is set twice to the same value.
     */
    public void setChecked(boolean isChecked) {
        setEnabled(true);
        switchView.setChecked(isChecked);
        updateStateText(isChecked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        switchView.setEnabled(enabled);
        // A disabled switch fades to 20% and its label to 50%. A disabled root also performs no
        // clicks, so it cannot be toggled that way either.
        switchView.setAlpha(enabled ? 1.0f : 0.2f);
        stateLabel.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // INVISIBLE keeps the space of the switch and label, so the layout does not shift
            // while the spinner shows.
            switchView.setVisibility(View.INVISIBLE);
            stateLabel.setVisibility(View.INVISIBLE);
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            switchView.setVisibility(View.VISIBLE);
            stateLabel.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.GONE);
        }

    }

    private void onRootClick(View view) {
        switchView.setChecked(!switchView.isChecked());
    }

    public StateChangeListener getOnStateChangeListener() {
        return stateChangeListener;
    }

    public void setOnStateChangeListener(StateChangeListener onStateChangeListener) {
        this.stateChangeListener = onStateChangeListener;
    }

    public interface StateChangeListener {
        void onStateChanged(CompoundButton buttonView, boolean isChecked);
    }

}
