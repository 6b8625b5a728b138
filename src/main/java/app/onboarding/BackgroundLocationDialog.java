package app.onboarding;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.pembridge.uat.R;

/**
 * Explains why location is needed all the time before the system asks for it; confirming hands
 * back to the fragment that shows it.
 */
public class BackgroundLocationDialog extends DialogFragment {

    public interface Listener {
        void onBackgroundLocationConfirmed();
    }

    public static BackgroundLocationDialog newInstance() {
        return new BackgroundLocationDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.backgroundLocation_title)
                .setMessage(R.string.backgroundLocation_text)
                .setPositiveButton(R.string.general_continue, (dialog, which) -> {
                    if (getParentFragment() instanceof Listener) {
                        ((Listener) getParentFragment()).onBackgroundLocationConfirmed();
                    }
                })
                .create();
    }
}
