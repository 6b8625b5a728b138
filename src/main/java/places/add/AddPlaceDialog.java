/*
 * Dialog in which the user names a place and saves it. newInstance packs the place's id, name,
 * coordinates, radius and address into arguments. onCreate reads them back and builds a
 * PlacePresenter with this dialog as its view. Edits to the name field, the save button and the
 * keyboard's Done action all call into the presenter. The presenter in turn drives
 * showProgressBar, showContent, setSaveEnabled and closeView. The view binding lives from
 * onCreateView to onDestroy, and every method that touches it depends on that window.
 */
package places.add;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obromex.drivewise.screens.places.list.PlaceListActivity;
import com.obromex.pembridge.uat.R;

import app.graphql.BaseMvpFragment;

import app.databinding.AddPlaceDialogBinding;

import di.DependencyProvider;

public class AddPlaceDialog extends BaseMvpFragment<AddPlaceView> implements AddPlaceDialogView {

    /**
     * Optional, set through setOnDismissListener; onDismiss forwards to it after the fragment's
     * own handling.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Assigned in onCreateView and set to null in onDestroy. setSaveEnabled, showContent and
     * showProgressBar dereference it, so they must only run while the view exists.
     */
    private AddPlaceDialogBinding binding;
    /**
     * Read from the arguments in onCreate, which runs before onCreateView, where it prefills the
     * name field.
     */
    private String placeName;

    /**
     * The bundle keys "id", "name", "lat", "lon", "radius" and "address" must match the keys
     * onCreate reads. Renaming one side makes that value arrive as null or 0.
     */
    public static AddPlaceDialog newInstance(String placeId, String placeName,
                                             double latitude, double longitude, double radius, String address) {
        Bundle args = new Bundle();
        args.putString("id", placeId);
        args.putString("name", placeName);
        args.putDouble("lat", latitude);
        args.putDouble("lon", longitude);
        args.putDouble("radius", radius);
        args.putString("address", address);

        AddPlaceDialog dlg = new AddPlaceDialog();
        dlg.setArguments(args);
        return dlg;
    }

    /**
     * Builds the text belowRadius + ' ' + places title + ' ' + closing text, where only " " +
     * places title is coloured and clickable. For example, with belowRadius "Add" (length 3) and
     * title "Places", separator is 3 and the link span covers indices 3 to 10, the text " Places".
     */
    private SpannableStringBuilder buildDescription(String belowRadius) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        description.append(belowRadius).append(' ').append(getString(R.string.places_title));
        int separator = belowRadius.length();
        int linkColor =
                ContextCompat.getColor(requireContext(), R.color.colorAccent);
        ClickableSpan selectPlaceSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the link opens the place list and closes this dialog.
                PlaceListActivity.start(getActivity());
                dismissAllowingStateLoss();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Keeps the default link drawing but removes the underline; the colour comes from
                // the separate ForegroundColorSpan.
                textPaint.setUnderlineText(false);
            }
        };
        // Both spans are set before the closing text is appended, so description.length() here is
        // the end of the title.
        description.setSpan(new ForegroundColorSpan(linkColor),
                separator, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setSpan(selectPlaceSpan,
                separator, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended at the span's end does not join the link,
        // so the closing words stay plain.
        description.append(' ').append(getString(R.string.addPlaceDialog_addDescriptionEnd));
        return description;
    }

    /**
     * Counterpart of showProgressBar: cancelling and editing the name are allowed again.
     */
    @Override
    public void showContent() {
        super.showContent();
        setCancelable(true);
        binding.etPlaceName.setEnabled(true);
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // While a save is in progress, the dialog can't be cancelled and the name can't be edited;
        // showContent reverses both.
        setCancelable(false);
        binding.etPlaceName.setEnabled(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Window window = getDialog().getWindow();
        if (window != null) {
            // Asks for the soft keyboard to be shown when the dialog appears, so the name field
            // can be typed into at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        Bundle args = getArguments();
        // Without arguments there is nothing to save. The dialog reports
        // R.string.error_server_error through select and dismisses itself, and no presenter is
        // built.
        if (args != null) {
            placeName = args.getString("name");
            new PlacePresenter(this, DependencyProvider.getAppSession(),
                    args.getDouble("lat"),
                    args.getDouble("lon"),
                    args.getDouble("radius"),
                    args.getString("address"),
                    placeName,
                    args.getString("id"));
        } else {
            select(R.string.error_server_error);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated against the container for layout parameters but not attached;
        // the fragment attaches the returned root.
        binding = AddPlaceDialogBinding.inflate(inflater, container, false);
        binding.tvAddPlaceDescription
                .setText(buildDescription(getString(R.string.addPlaceDialog_addDescriptionStart)));
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvAddPlaceDescription.setMovementMethod(LinkMovementMethod.getInstance());
        binding.etPlaceName.setOnEditorActionListener(this::onEditorAction);

        // The prefill happens before the TextWatcher is added, so setting the initial name does
        // not call onNameChanged. The cursor is placed after the last character.
        if (!TextUtils.isEmpty(placeName)) {
            binding.etPlaceName.setText(placeName);
            binding.etPlaceName.setSelection(placeName.length());
        }
        binding.etPlaceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends the full current text to the presenter, which stores it and
                // enables or disables the save button.
                presenter.onNameChanged(editable.toString());
            }
        });
        binding.button.setOnClickListener(this::onSaveClicked);
        // The arrow acts as cancel and closes the dialog without saving.
        binding.ivArrow.setOnClickListener(this::onCancelClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here, so any presenter callback that reaches the binding after onDestroy would
        // find null.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told to unsubscribe every time the dialog pauses.
        presenter.unsubscribe();
    }

    /**
     * Only IME_ACTION_DONE submits and is reported as handled. Any other action returns false and
     * falls through to default handling.
     */
    private boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        boolean handled = false;
        if (i == EditorInfo.IME_ACTION_DONE) {
            submit();
            handled = true;
        }
        return handled;
    }

    private void onSaveClicked(View view) {
        submit();
    }

    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Validation and the add-or-update choice happen in the presenter's submitPlace.
     */
    public void submit() {
        presenter.submitPlace();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Called by the presenter after each name change with whether the trimmed name is non-empty.
     */
    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    /**
     * Called by the presenter once the place has been saved.
     */
    @Override
    public void closeView() {
        dismissAllowingStateLoss();
    }
}
