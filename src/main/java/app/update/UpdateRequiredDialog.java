/*
 * Asks the user to update the app, with an update button that opens the store page and a second
 * button that cancels. The required flag, passed through the arguments by newInstance, decides
 * what cancelling means: when required, the host activity is finished; otherwise an optional
 * listener set through setCancelListener is told.
 */
package app.update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.pembridge.uat.R;

import app.common.Analytics;
import app.common.Formatter;

public class UpdateRequiredDialog extends DialogFragment {

    /**
     * Read from the arguments in onCreate; false when no arguments were set.
     */
    private boolean required;
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Opens the store page in whatever app handles the view intent; the dialog closes after the
     * button.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        startActivity(i);
    }

    public static UpdateRequiredDialog newInstance(boolean required) {
        UpdateRequiredDialog dialog = new UpdateRequiredDialog();
        Bundle args = new Bundle();
        args.putBoolean("required", required);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Runs for the negative button and for back presses alike, since both cancel the dialog.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(required) {
            if(getActivity() != null) {
                getActivity().finish();
            }
        }else if(cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            required = getArguments().getBoolean("required");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(Formatter.styleText(getString(R.string.updateDialog_text_required, getString(R.string.app_name))))
                .setPositiveButton(R.string.updateDialog_button_update, this::openPlayStore)
                .setNegativeButton(required ? R.string.updateDialog_button_quit : R.string.updateDialog_button_continue, UpdateRequiredDialog::cancelDialog)
                .create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tapping outside does not close the dialog, so only a button or back press does.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass().getSimpleName(), "App Update Dialog");
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
