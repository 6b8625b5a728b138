package app.answer;

import app.faq.FaqRepository;

import app.graphql.BasePresenter;

import app.scheduler.AppSession;

public final class AnswerPresenterImpl extends BasePresenter<AnswerView> implements AnswerPresenter {

    private final FaqRepository repository;
    private final String answerId;

    public AnswerPresenterImpl(AnswerView view, AppSession schedulerProvider,
                               FaqRepository repository, String answerId) {
        super(view, schedulerProvider);
        this.repository = repository;
        this.answerId = answerId;
    }

    @Override
    public void subscribe() {
        // Every subscribe reloads the answer using the id fixed at construction.
        loadAnswer(answerId);
    }

    /**
     * Loading is shown before the request starts; on a result the item is shown first and the view
     * is expanded afterwards. A failure goes to handleError, whose message ends the loading.
     */
    private void loadAnswer(String answerId) {
        view.showLoading();
        replaceDisposable(repository.getFaqAnswer(answerId)
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(result -> {
                    view.showResult(result);
                    view.expand();
                }, this::handleError));
    }
}
