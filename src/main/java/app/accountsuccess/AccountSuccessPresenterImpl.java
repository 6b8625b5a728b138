package app.accountsuccess;

import app.graphql.BasePresenter;

import di.DependencyProvider;

public class AccountSuccessPresenterImpl extends BasePresenter<AccountSuccessView> implements AccountSuccessPresenter {

    public AccountSuccessPresenterImpl(AccountSuccessView view) {
        super(view, DependencyProvider.get());
    }

    /**
     * There is nothing to subscribe to here, though the fragment calls this on every resume.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void onDoneClicked() {
        // Done always closes the whole activity.
        view.closeScreen();
    }
}
