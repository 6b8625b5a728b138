/*
 * Display operations the account presenter calls on its screen: render account details, open field
 * editors with the current value, and show the logout dialog.
 */
package app.account;

import app.chart.LabelTriple;
import app.graphql.AccountQuery;
import app.graphql.ItemViewActions;

import java.util.List;

public interface AccountView extends ItemViewActions<AccountActions> {

    void showAccountDetails(LabelTriple values, List<AccountQuery.Vehicle> vehicles);

    void openEmailEditor(String previous);

    void openNameEditor(String previous);

    void openPhoneEditor(String previous);

    void showLogoutDialog();

}
