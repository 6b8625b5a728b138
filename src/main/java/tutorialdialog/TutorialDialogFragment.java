package tutorialdialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.common.AppPreferences;
import app.common.BitmapUtils;
import app.databinding.TutorialBottomCenterBinding;
import app.databinding.TutorialBottomRightBinding;
import app.databinding.TutorialTopRightBinding;

import com.obromex.drivewise.screens.tutorial.CircleCutout;
import com.obromex.drivewise.screens.tutorial.RectCutout;
import com.obromex.drivewise.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.pembridge.uat.R;

/**
 * One tutorial step: dims the screen but for a cutout around the view it points at, shows the
 * step's text beside it, and tells the host (the parent fragment, else the activity) which step
 * was dismissed, so the host can start the next one. Skipping ends the tutorial on the driver's
 * own home.
 */
public class TutorialDialogFragment extends DialogFragment {

    public enum TutorialTextPosition { TOP, BOTTOM_CENTER, BOTTOM_RIGHT }

    public interface TutorialListener {
        void onTutorialDismissed(String tag);
    }

    private boolean skipped;

    /**
     * The cutout is measured from the view's place in the window now, so the view must be laid
     * out. padding (dp) widens it on every side; text may be null for a step without text.
     */
    public static TutorialDialogFragment createForView(View view, TutorialShape shape, int padding, Integer text, String tag,
            TutorialTextPosition position) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float pad = BitmapUtils.dpToPx(view.getResources(), padding);
        float left = location[0] - pad, top = location[1] - pad;
        float right = location[0] + view.getWidth() + pad, bottom = location[1] + view.getHeight() + pad;
        Parcelable cutout = shape == TutorialShape.CIRCLE
                ? new CircleCutout((left + right) / 2, (top + bottom) / 2, Math.max(right - left, bottom - top) / 2)
                : new RectCutout(left, top, right, bottom, shape == TutorialShape.RECTANGLE_ROUNDED ? (bottom - top) / 2 : 0);
        Bundle args = new Bundle();
        args.putParcelable("cutout", cutout);
        args.putInt("text", text != null ? text : 0);
        args.putString("tag", tag);
        args.putString("position", position.name());
        TutorialDialogFragment fragment = new TutorialDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Offers the tutorial to a user who has not seen it: yes starts it on the sample vehicle.
     */
    public static void showIntro(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.tutorial_intro)
                .setPositiveButton(R.string.general_ok, (dialog, which) -> openVehicleDetails(activity))
                .setNegativeButton(R.string.general_noThanks, (dialog, which) -> AppPreferences.setTutorialActive(false))
                .show();
    }

    /**
     * Starts the tutorial from its first step ("menu") on the sample vehicle.
     */
    public static void openVehicleDetails(Activity activity) {
        AppPreferences.setTutorialActive(true);
        AppPreferences.setTutorialNext("menu");
        VehicleDetailsActivity.start(activity, "tutorial", "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Ends the tutorial and goes back to the driver's own vehicle.
     */
    public static void openDashboard(Activity activity) {
        AppPreferences.setTutorialActive(false);
        AppPreferences.setTutorialNext("");
        VehicleDetailsActivity.start(activity, AppPreferences.getVehicleId(), "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CutoutShape cutout = requireArguments().getParcelable("cutout");
        FrameLayout overlay = new FrameLayout(requireContext()) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                int layer = canvas.saveLayer(null, null);
                canvas.drawColor(0xB3000000);
                cutout.draw(getContext(), canvas);
                canvas.restoreToCount(layer);
                super.dispatchDraw(canvas);
            }
        };
        overlay.setWillNotDraw(false);
        View content;
        TextView text;
        View next, skip;
        TutorialTextPosition position = TutorialTextPosition.valueOf(requireArguments().getString("position"));
        switch (position) {
            case TOP: {
                TutorialTopRightBinding binding = TutorialTopRightBinding.inflate(inflater, overlay, false);
                content = binding.getRoot(); text = binding.text; next = binding.nextButton; skip = binding.skipTutorial;
                // The text ends just above the cutout.
                content.setTranslationY(cutout.getTop() - getResources().getDisplayMetrics().heightPixels);
                break;
            }
            case BOTTOM_RIGHT: {
                TutorialBottomRightBinding binding = TutorialBottomRightBinding.inflate(inflater, overlay, false);
                content = binding.getRoot(); text = binding.text; next = binding.nextButton; skip = binding.skipTutorial;
                content.setTranslationY(cutout.getBottom());
                break;
            }
            default: {
                TutorialBottomCenterBinding binding = TutorialBottomCenterBinding.inflate(inflater, overlay, false);
                content = binding.getRoot(); text = binding.text; next = binding.nextButton; skip = binding.skipTutorial;
                content.setTranslationY(cutout.getBottom());
                break;
            }
        }
        int textId = requireArguments().getInt("text");
        if (textId != 0) {
            text.setText(textId);
        } else {
            text.setVisibility(View.GONE);
        }
        if (position != TutorialTextPosition.TOP && !fitsBelow(content, cutout)) {
            // Its text, Next and Skip would run past the screen's bottom: the step stands above
            // its target instead, as TOP does.
            requireArguments().putString("position", TutorialTextPosition.TOP.name());
            return onCreateView(inflater, container, savedInstanceState);
        }
        text.setTextColor(Color.WHITE);
        next.setOnClickListener(v -> dismiss());
        skip.setOnClickListener(v -> {
            skipped = true;
            openDashboard(requireActivity());
            dismiss();
        });
        overlay.addView(content);
        return overlay;
    }

    /** Whether the step's content, laid out below the cutout, ends on the screen. */
    private boolean fitsBelow(View content, CutoutShape cutout) {
        DisplayMetrics screen = getResources().getDisplayMetrics();
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return cutout.getBottom() + content.getMeasuredHeight() <= screen.heightPixels;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (skipped) {
            return;
        }
        String tag = requireArguments().getString("tag");
        if (getParentFragment() instanceof TutorialListener) {
            ((TutorialListener) getParentFragment()).onTutorialDismissed(tag);
        } else if (getActivity() instanceof TutorialListener) {
            ((TutorialListener) getActivity()).onTutorialDismissed(tag);
        }
    }
}
