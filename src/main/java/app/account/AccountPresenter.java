/*
 * Loads the current user's account and hands name, email, phone and vehicles to the view, then
 * answers edit requests with the last loaded values. subscribe runs fetchAccount, which hides the
 * view and starts the repository request, passing the io and ui schedulers and then loadAccount
 * and handleError as its handlers. Edit requests made before a load completes pass the literal
 * "empty" instead of null.
 */
package app.account;

import app.api.parsers.DriveWiseRepository;
import app.chart.LabelTriple;
import app.graphql.AccountQuery;
import app.graphql.BasePresenter;
import network.AccountResponse;
import app.scheduler.AppSession;

import java.util.ArrayList;
import java.util.List;

public class AccountPresenter extends BasePresenter<AccountView> implements AccountActions {

    /**
     * Cached from the last successful load; null until then.
     */
    private String firstName;
    private String email;
    private String phone;

    private void loadAccount(AccountResponse result) throws Exception {
        // Casts the response data to AccountQuery.Data; a failed cast or missing current user
        // throws out of this handler.
        firstName = ((AccountQuery.Data) result.data).getCurrentUser().getName();
        email = ((AccountQuery.Data) result.data).getCurrentUser().getEmail();
        phone = ((AccountQuery.Data) result.data).getCurrentUser().getPhone();
        AccountQuery.Driver driver = ((AccountQuery.Data) result.data).getCurrentUser().getDriver();
        // A missing driver or vehicle list becomes an empty list, so the view still clears its old
        // vehicle rows.
        List<AccountQuery.Vehicle> vehicles = new ArrayList<>();
        if (driver != null && driver.getVehicles() != null) {
            vehicles = driver.getVehicles();
        }
        // Packed as phone, email, name, which AccountFragment reads back as first, second, third.
        view.showAccountDetails(new LabelTriple(phone, email, firstName), vehicles);
        view.expand();
    }

    public void fetchAccount() {
        view.hide();
        replaceDisposable(DriveWiseRepository.getInstance2()
                .getFleet()
                .G(schedulerProvider.io())
                .x(schedulerProvider.ui())
                .B(
                        this::loadAccount,
                        this::handleError
                )
        );
    }

    public AccountPresenter(AccountView callbacks, AppSession session) {
        super(callbacks, session);
    }

    @Override
    public void editEmail() {
        // Passes "empty" when no email has loaded yet.
        view.openEmailEditor(email == null? "empty" : email);
    }

    @Override
    public void subscribe() {
        fetchAccount();
    }

    @Override
    public void editPhone() {
        view.openPhoneEditor(phone == null? "empty" : phone);
    }

    @Override
    public void logout() {
        view.showLogoutDialog();
    }

    @Override
    public void editName() {
        view.openNameEditor(firstName == null? "empty" : firstName);
    }
}
