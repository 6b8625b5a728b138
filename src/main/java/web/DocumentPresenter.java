/*
 * Loads the content page for a document type in the device language and hands its HTML to the web
 * view. subscribe hides the view, fetches on the IO scheduler and delivers on the main scheduler.
 * Each request is registered through addDisposable so it can be dropped when the screen
 * unsubscribes.
 */
package web;

import app.graphql.ContentPageQuery;
import app.graphql.BasePresenter;

import java.util.Locale;

import p1.g_2;

import app.api.parsers.DriveWiseRepository;

import di.DependencyProvider;

public class DocumentPresenter extends BasePresenter<WebPagePresenter> implements WebPageView {

    private String documentType;

    public DocumentPresenter(String documentType, WebPagePresenter view) {
        super(view, DependencyProvider.getInstance());
        this.documentType = documentType;
    }


    @Override
    public void subscribe() {
        // The view is hidden before each request; a failed one shows it again with its error.
        view.hide();

        addDisposable(
                DriveWiseRepository.getInstance().getStopTexts(documentType, Locale.getDefault().getLanguage())
                        .G(schedulerProvider.ioScheduler())
                        .x(schedulerProvider.mainScheduler())
                        .B(this::showDocumentResult, error -> {
                            view.expand();
                            handleError(error);
                        }));
    }


    private void showDocumentResult(final g_2 data) throws Exception {

        String html;
        // The translation for the device language is used when present; otherwise the body of the
        // page's other translation is shown.
        if (((ContentPageQuery.Data) data.c).getContentPage().getTranslationLanguage() != null) {
            html = ((ContentPageQuery.Data) data.c).getContentPage().getTranslationLanguage().getBody();
        } else {

            html = ((ContentPageQuery.Data) data.c).getContentPage().getTranslation().getBody();
        }

        // With an empty url and non-empty HTML, the web view renders this HTML instead of loading
        // a url.
        view.loadContent("", html);
    }


}
