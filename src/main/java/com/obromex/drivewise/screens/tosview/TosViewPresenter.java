/*
 * Loads and shows the terms of use that fit the current user. subscribe shows loading and fetches
 * the app config. When that holds a current user, the user's trial flag and extended-terms
 * acceptance pick a terms type, and loadTos fetches the matching string pair for the device
 * language. The first string is kept as tosUrl and decides whether the second string or an error
 * is shown. Failures from both requests go to handleError.
 */
package com.obromex.drivewise.screens.tosview;

import aa.d_2;

import android.text.TextUtils;

import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import di.DependencyProvider;
import app.chart.StringPair;
import p1.g_2;
import tosview.TosViewContract;
import tosview.TosViewView;

import java.util.Locale;

public class TosViewPresenter extends BasePresenter<TosViewView> implements TosViewContract {

    /**
     * tosType is the type chosen in onTosStatusLoaded and passed to loadTos. tosUrl holds the
     * first string of the last loaded pair and is null while a new load is pending.
     */
    private int tosType;
    private String tosUrl;

    TosViewPresenter(TosViewView view) {
        super(view, DependencyProvider.getInstance());
    }

    @Override
    public void subscribe() {
        loadTosStatus();
    }

    private void loadTosStatus() {
        view.showLoading();
        addDisposable(DriveWiseRepository.getInstance2().getAppConfig().G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(accountResponse -> onTosStatusLoaded(accountResponse), throwable -> handleError(throwable)));
    }

    private void onTosStatusLoaded(g_2 accountResponse) throws Exception {
        // The response's c field is cast to the current-user data. When that or its user is null,
        // nothing further happens and the loading indicator stays up.
        CurrentUserQuery.Data data = (CurrentUserQuery.Data) accountResponse.c;
        if (data != null) {
            CurrentUserQuery.CurrentUser currentUser = data.getCurrentUser();
            if (currentUser != null) {
                CurrentUserQuery.Driver driver = currentUser.getDriver();
                // A missing driver counts as not on trial. For example, a user with no driver and
                // an extended-terms timestamp gets type 1.
                boolean isTrial = driver != null ? driver.getTrial() : false;
                // 2: trial driver, 1: extended terms already accepted, 0: default terms
                tosType = isTrial
                        ? 2
                        : currentUser.getExtendedTosAcceptedAt() != null
                                ? 1
                                : 0;
                tosUrl = null;
                loadTos(tosType);
            }
        }
    }

    private void loadTos(int type) {
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        String languageCode = Locale.getDefault().getLanguage();

        d_2<StringPair> translationsSingle;
        switch (type) {
            // Because default sits with case 0, any value other than 1 or 2 loads the default
            // terms.
            default:
            case 0:
                translationsSingle = repository.getTranslations(languageCode);
                break;
            case 1:
                translationsSingle = repository.getLocales(languageCode);
                break;
            case 2:
                translationsSingle = repository.getStrings(languageCode);
                break;
        }

        replaceDisposable(translationsSingle.G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(stringPair -> onTosLoaded(stringPair), throwable -> handleError(throwable)));
    }

    private void onTosLoaded(StringPair stringPair) throws Exception {
        tosUrl = stringPair.getFirst();
        view.hideLoading();
        // A null or empty first string means no terms are set for this type. In that case loading
        // is hidden and R.string.error_tosNotSet is shown instead of the text.
        if (!TextUtils.isEmpty(tosUrl)) {
            view.showTos("", stringPair.getSecond());
        } else {
            view.showError(R.string.error_tosNotSet);
        }
    }
}
