/*
 * Drives the release-notes web screen. Subscribe hides the view and requests translated strings
 * for a fixed version string and the device language. When a result comes back, its second string
 * is shown as HTML; when nothing comes back, the next screen opens for the stored vehicle.
 * Continue stores that same version for the current user, starts the messaging service and opens
 * the next screen.
 */
package com.obromex.drivewise.screens.releasenotes;

import androidx.core.util.Pair;

import java.util.Locale;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.common.AppPreferences;
import app.common.NullableValue;
import di.DependencyProvider;
import app.web.WebPresenter;
import app.web.WebScreenView;

public class ReleaseNotesPresenter extends BasePresenter<WebScreenView> implements WebPresenter {

    ReleaseNotesPresenter(WebScreenView view) {
        super(view, DependencyProvider.getInstance());
    }

    @Override
    public void onContinueClicked() {
        view.showProgress();
        // Uses the same version string that subscribe requests notes for.
        AppPreferences.setStoredVersion(AppPreferences.getUserId(), "7.1.0");
        view.startMessagingService();
        view.openNextScreen(AppPreferences.getVehicleId());
    }

    @Override
    public void subscribe() {
        view.hide();
        replaceDisposable(DriveWiseRepository.getInstance().getTranslatedStrings("7.1.0", Locale.getDefault().getLanguage())
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::onReleaseNotesLoaded, this::handleError));
    }

    // Shows the notes when there are any, otherwise moves on to the next screen
    private void onReleaseNotesLoaded(NullableValue<Pair<String, String>> contents) throws Exception {
        if (contents.isPresent()) {
            Pair<String, String> pair = contents.get();
            // Only the pair's second value is shown, and the first is not used here.
            view.showHtml(pair.second);
            view.expand();
        } else {
            view.openNextScreen(AppPreferences.getVehicleId());
        }
    }
}
