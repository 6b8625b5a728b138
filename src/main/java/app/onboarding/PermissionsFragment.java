/*
 * Asks for the location and activity permissions onboarding needs, then hands control back to the
 * parent WelcomeFragment. onCreate lists the permissions not yet granted. A tap on grant and each
 * later permission result call requestNextPermission, which walks that list by index: one
 * permission per request from Android 11 on, or all at once before it. Background location may
 * first go through BackgroundLocationDialog, whose confirm callback sends the request. When the
 * list is used up, a missing permission brings up a denial message with a settings shortcut, and
 * the parent advances either way.
 */
package app.onboarding;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACTIVITY_RECOGNITION;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.obromex.drivewise.screens.tosview.TosViewActivity;
import com.obromex.drivewise.utils.DateFormats;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;

import app.databinding.LocationServiceBinding;

public class PermissionsFragment extends Fragment implements BackgroundLocationDialog.Listener {

    /**
     * Filled once in onCreate in the order fine location, background location, activity
     * recognition, with only those not granted then; below Android 10 it holds at most fine
     * location.
     */
    private final ArrayList<String> pendingPermissions = new ArrayList<>();
    /**
     * Index of the next entry to request; reaching the list size ends the walk.
     */
    private int permissionIndex = 0;

    /**
     * Taken from the host activity; when it is null the denial shows as a toast instead.
     */
    private CoordinatorLayout coordinatorLayout;

    private void onNextClick(View view) {
        if (getParentFragment() instanceof WelcomeFragment) {
            ((WelcomeFragment) getParentFragment()).onNextPressed();
        }
    }

    private void onPrivacyPolicyClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.privacyPolicy)));
        startActivity(intent);
    }

    private void onOpenSettingsClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package Uri naming this app opens its details screen, where denied permissions can be
        // granted by hand.
        intent.setData(Uri.fromParts("package", view.getContext().getPackageName(), null));
        startActivity(intent);
    }

    private void showPermissionDeniedMessage() {

        if (coordinatorLayout != null) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.locationService_permissionDenied, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.locationService_openSettings, this::onOpenSettingsClick);
            snackbar.show();
        } else {
            Toast.makeText(requireContext(), R.string.locationService_permissionDenied, Toast.LENGTH_LONG).show();
        }
    }

    private void requestNextPermission() {

        // An empty list fails this test at once, so a tap on grant goes straight to the finishing
        // branch.
        if (permissionIndex < pendingPermissions.size()) {

            // From Android 11 on, pending permissions are requested one at a time
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String permission = pendingPermissions.get(permissionIndex);
                // The index moves before the request, so the next result moves on to the following
                // entry whether or not this one was granted.
                permissionIndex++;

                // Background location goes through the explanation dialog once coarse location is granted
                if (ACCESS_BACKGROUND_LOCATION.equals(permission)
                        && androidx.core.content.a_2
                        .checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    // No request is sent here; onBackgroundLocationConfirmed sends it, and its
                    // result resumes the walk.
                    BackgroundLocationDialog.newInstance().show(getChildFragmentManager(), "backgroundLocationDialog");
                } else {
                    requestPermissions(new String[]{permission}, 2);
                }

                // Below Android 11 all pending permissions are requested together
            } else {
                // Putting the index at the end makes the single result callback land in the
                // finishing branch.
                permissionIndex = pendingPermissions.size();
                requestPermissions(pendingPermissions.toArray(new String[0]), 2);
            }
        } else {
            if (getParentFragment() instanceof WelcomeFragment) {

                // Three is the full count; e.g. on Android 10 with fine location and activity
                // recognition granted but background denied, the count is 2 and the message shows.
                if (countGrantedPermissions() != 3) {
                    showPermissionDeniedMessage();
                }
                ((WelcomeFragment) getParentFragment()).onNextPressed();
            }
        }
    }

    /**
     * Counts how many of the three needed permissions are granted now, from 0 to 3.
     */
    private int countGrantedPermissions() {
        int permissions = 0;

        if (isPermissionGranted(ACCESS_FINE_LOCATION)) {
            permissions++;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isPermissionGranted(ACCESS_BACKGROUND_LOCATION)) {
                permissions++;
            }
            if (isPermissionGranted(ACTIVITY_RECOGNITION)) {
                permissions++;
            }
        } else {
            /* Below Android 10 background location and activity recognition count as granted, so we add +2 */
            permissions += 2;
        }

        return permissions;
    }

    @Override
    public void onBackgroundLocationConfirmed() {
        // Request code 2 matches the other requests, so onRequestPermissionsResult resumes the
        // walk afterwards.
        requestPermissions(new String[]{ACCESS_BACKGROUND_LOCATION}, 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isPermissionMissing(ACCESS_FINE_LOCATION)) {
            pendingPermissions.add(ACCESS_FINE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isPermissionMissing(ACCESS_BACKGROUND_LOCATION)) {
                pendingPermissions.add(ACCESS_BACKGROUND_LOCATION);
            }
            if (isPermissionMissing(ACTIVITY_RECOGNITION)) {
                pendingPermissions.add(ACTIVITY_RECOGNITION);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LocationServiceBinding binding = LocationServiceBinding.inflate(inflater, container, false);

        binding.continueButton.setOnClickListener(this::onGrantClick);
        binding.noButton.setOnClickListener(this::onNextClick);

        // The terms and privacy links get listeners only when this flag is set.
        if (DateFormats.legalLinksEnabled) {
            binding.getRoot().findViewById(R.id.tvTermsOfUse).setOnClickListener(this::onTermsClick);
            binding.getRoot().findViewById(R.id.tvPrivacyPolicy).setOnClickListener(this::onPrivacyPolicyClick);
        }

        coordinatorLayout = getActivity().findViewById(R.id.coordinatorLayout);
        return binding.getRoot();
    }

    private void onGrantClick(View view) {
        requestNextPermission();
    }

    private void onTermsClick(View view) {
        TosViewActivity.launch(getActivity(), false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Grant results are ignored: the walk just resumes and the final count rereads the
        // permission state.
        if (requestCode == 2 && getParentFragment() instanceof WelcomeFragment) {
            requestNextPermission();
        }
    }

    public static PermissionsFragment newInstance() {
        return new PermissionsFragment();
    }

    private boolean isPermissionMissing(String permission) {
        return androidx.core.content.a_2.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED;
    }

    private boolean isPermissionGranted(String permission) {
        return androidx.core.content.a_2.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
