/*
 * Chooses what the web view shows from the type and url passed in by WebActivity. subscribe either
 * loads the url directly, fetches the text for a type, or fetches a whole string document. Fetch
 * results come back through showContent, showResponse or the error handlers, which put the body
 * into the view as content with an empty url.
 */
package com.obromex.drivewise.screens.web;

import app.api.parsers.DriveWiseRepository;
import app.common.AppPreferences;
import app.graphql.BasePresenter;
import app.graphql.ContentPageQuery;
import app.chart.StringPair;

import web.WebPageView;
import web.WebPagePresenter;

import di.DependencyProvider;

import p1.g_2;

import java.util.Locale;

public class WebPresenter extends BasePresenter<WebPagePresenter> implements WebPageView {

    private String url;
    private String type;

    WebPresenter(String type, String url, WebPagePresenter view) {
        super(view, DependencyProvider.getInstance());
        this.type = type;
        this.url = url;
    }

    private void loadDocument() {
        // The view is hidden before the fetch starts.
        view.hide();
        // Trial users get getTranslations and others get getStrings, both keyed by the device
        // language code, such as "en" for an en_GB locale.
        replaceDisposable((!AppPreferences.isTrial()
                ? DriveWiseRepository.getInstance2().getStrings(Locale.getDefault().getLanguage())
                : DriveWiseRepository.getInstance2().getTranslations(Locale.getDefault().getLanguage()))
                .G(schedulerProvider.io()).x(schedulerProvider.ui()).B(this::showContent, this::handleError));
    }

    @Override
    public void subscribe() {
        // With both null the whole document is fetched; with only url null the text for type is
        // fetched; with a url the page loads directly and no fetch starts.
        if (url == null && type == null) {
            loadDocument();
        } else if (url == null) {
            view.hide();
            addDisposable(DriveWiseRepository.getInstance2().getStopTexts(type, Locale.getDefault().getLanguage())
                    .G(schedulerProvider.io()).x(schedulerProvider.ui())
                    .C(this::showResponse, this::handleError2, view::expand));
        } else {
            view.loadContent(url, "");
        }
    }


    private void showContent(StringPair translations) throws Exception {
        view.loadContent("", translations.getSecond());
    }

    /**
     * Nothing is shown when response.a() is true; otherwise the body of translationLanguage is
     * used, with translation as the fallback when translationLanguage is null.
     */
    private void showResponse(g_2 response) throws Exception {
        if (!response.a()) {
            view.loadContent("",
                    ((ContentPageQuery.Data) response.c).getContentPage().getTranslationLanguage() != null
                            ? ((ContentPageQuery.Data) response.c).getContentPage().getTranslationLanguage().getBody()
                            : ((ContentPageQuery.Data) response.c).getContentPage().getTranslation().getBody());
        }
    }

    /**
     * Calls view.expand after the shared error handling, as the success chain also does through
     * its third callback.
     */
    private void handleError2(Throwable throwable) throws Exception {
        handleError(throwable);
        view.expand();
    }

}
