package contactagent;

import app.graphql.ScreenCallbacks;

/**
 * The contact form's fields and its submit button.
 */
public interface ContactAgentActions extends ScreenCallbacks {
    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setEmail(String email);

    void setPhoneNumber(String phone);

    void setUserId(String userId);

    void submit();
}
