/*
 * When Accept is pressed, reloads the user's terms status and takes one step. It fetches and
 * accepts the pending regular terms, or else the pending extended terms, or else opens home. Each
 * acceptance reloads the status, so the steps repeat until the server reports no pending set.
 * Every request is built with the provider's io and ui schedulers and goes through the shared
 * error handler.
 */
package tosupdate;

import aa.d_2;

import app.api.parsers.DriveWiseRepository;
import app.chart.StringPair;
import app.common.AppPreferences;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import di.DependencyProvider;
import p1.g_2;

import java.util.Locale;

/**
 * Accepts the changed terms the user has not accepted yet, the regular ones before the extended
 * ones, then leads on.
 */
public class TosUpdatedPresenter extends BasePresenter<TosUpdatedFragment> {

    /**
     * Records which set the current acceptance is for, because the acceptTerms callback sees only
     * the server response.
     */
    private boolean extended;

    public TosUpdatedPresenter(TosUpdatedFragment view) {
        super(view, DependencyProvider.getInstance());
    }

    /**
     * Empty on purpose here: nothing loads until Accept is pressed.
     */
    @Override
    public void subscribe() {
    }

    void onAcceptClicked() {
        view.showProgressBar();
        loadStatus();
    }

    private void loadStatus() {
        replaceDisposable(DriveWiseRepository.getInstance2().getAppConfig()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::handleStatus, this::handleError));
    }

    private void handleStatus(g_2<CurrentUserQuery.Data> response) {
        CurrentUserQuery.CurrentUser user = response.c.getCurrentUser();
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        // The default locale's language code, such as "en", selects the text of the terms to
        // fetch.
        String language = Locale.getDefault().getLanguage();
        // Regular terms are checked first, so when both flags are set the extended terms wait for
        // the next status load.
        if (user.getNewTosAvailable()) {
            extended = false;
            accept(repository.getTranslations(language));
        } else if (user.getNewExtendedTosAvailable()) {
            extended = true;
            accept(repository.getLocales(language));
        } else {
            CurrentUserQuery.Driver driver = user.getDriver();
            CurrentUserQuery.PrimaryVehicle vehicle = driver != null ? driver.getPrimaryVehicle() : null;
            // "" is passed when there is no driver or the driver has no primary vehicle.
            view.openHome(vehicle != null ? vehicle.getId() : "");
        }
    }

    private void accept(d_2<StringPair> terms) {
        replaceDisposable(terms
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(this::acceptTerms, this::handleError));
    }

    private void acceptTerms(StringPair terms) {
        // The server call receives the first value of the fetched pair.
        replaceDisposable(DriveWiseRepository.getInstance2().acceptTerms(terms.getFirst())
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(response -> {
                    if (extended) {
                        AppPreferences.setExtendedTosAccepted(true);
                    }
                    // Reloading picks up any remaining set. For example, with both flags set:
                    // regular terms are accepted, then extended terms are accepted and the
                    // preference is set, then openHome runs once the server reports neither flag.
                    loadStatus();
                }, this::handleError));
    }
}
