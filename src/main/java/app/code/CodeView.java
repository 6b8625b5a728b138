/*
 * Commands the presenter gives the code screen: enabling controls and opening screens.
 */
package app.code;

import app.graphql.ItemViewActions;

public interface CodeView extends ItemViewActions<CodePresenter>{
    void setFirstInputEnabled(boolean b);
    void setSecondInputEnabled(boolean b);
    void setSubmitEnabled(boolean b);
    void openLoginCode(String name, String id);
    void openWebPage();
}
