/*
 * Declares the callbacks the presenter uses to render the reason list and report a finished
 * decline or undecline; onReasonSubmitted receives null after an undecline.
 */
package app.selmevex;

import com.obromex.drivewise.content.DeclineTripReason;

import app.graphql.ItemViewActions;

import java.util.List;

public interface NotMyTripView extends ItemViewActions<NotMyTripActions> {
    void showReasons(List<DeclineTripReason> reasons, String selectedReasonId);

    void onReasonSubmitted(DeclineTripReason reason);
}
