/*
 * Screen operations the presenter drives: filling in the summary figures, and leaving for driver
 * tracking, the contact-agent screen or the stand-by screen.
 */
package app.dortania;

import app.graphql.ItemViewActions;

public interface DortaNiaView extends ItemViewActions<DortaNiaPresenter> {

    void showSummary(int tripsCount,
                     double safetyScore,
                     int hardBraking,
                     double distance,
                     long tbybDuration,
                     int phoneUsage,
                     int phoneCalls,
                     String tbybActivity);

    void openDriverTracking(String sessionId);

    void openContactAgent(String regionCode);

    void openStandByScreen();
}
