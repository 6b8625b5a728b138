package com.obromex.drivewise.screens.web;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.BasePresenter;
import app.graphql.ContentPageQuery;
import app.chart.StringPair;

import webpage.WebContractPresenter;
import webpage.WebContractView;

import di.DependencyProvider;

import p1.g_2;

import java.util.Locale;

/**
 * The page source depends on which of url and type are null.
 */
public class WebPresenter extends BasePresenter<WebContractView> implements WebContractPresenter {

    private String url;
    private String type;

    WebPresenter(String type, String url, WebContractView view) {
        super(view, DependencyProvider.getInstance());
        this.type = type;
        this.url = url;
    }

    private void loadDocument() {
        view.hide();
        // Trial users get getTranslations and others get getStrings. Both are keyed by the device
        // language code, such as "en".
        replaceDisposable((!AppPreferences.isTrial()
                ? DriveWiseRepository.getInstance2().getStrings(Locale.getDefault().getLanguage())
                : DriveWiseRepository.getInstance2().getTranslations(Locale.getDefault().getLanguage()))
                .G(schedulerProvider.io()).x(schedulerProvider.ui()).B(this::showContent, this::handleError));
    }

    @Override
    public void dismiss() {
        // Both null loads the document text. Only url null fetches a content page for type. A set
        // url is shown directly with empty content.
        if (url == null && type == null) {
            loadDocument();
        } else if (url == null) {
            view.hide();
            addDisposable(DriveWiseRepository.getInstance2().getStopTexts(type, Locale.getDefault().getLanguage())
                    .G(schedulerProvider.io()).x(schedulerProvider.ui())
                    .C(this::showResponse, this::handleError2, view::expand));
        } else {
            view.showPage(url, "");
        }
    }


    private void showContent(StringPair translations) throws Exception {
        // Only the pair's second value is shown, as page content with an empty url.
        view.showPage("", translations.getSecond());
    }

    private void showResponse(g_2 response) throws Exception {
        if (!response.a()) {
            // The localized page is preferred. The default page is used only when no localized
            // page exists.
            view.showPage("",
                    ((ContentPageQuery.Data) response.c).getContentPage().getLocalizedPage() != null
                            ? ((ContentPageQuery.Data) response.c).getContentPage().getLocalizedPage().getContent()
                            : ((ContentPageQuery.Data) response.c).getContentPage().getDefaultPage().getContent());
        }
    }

    /**
     * view.hide() ran before the request, so view.expand() also follows the error report.
     */
    private void handleError2(Throwable throwable) throws Exception {
        handleError(throwable);
        view.expand();
    }

}
