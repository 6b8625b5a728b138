/*
 * Loads decline reasons for the device language, keeps them together with the current reason id,
 * and turns the fragment's choices into declineTrip or undeclineTrip calls on DriveWiseRepository.
 * Each request is passed to replaceDisposable, and results reach the view through the private
 * handlers. reasonId starts as the reason the trip already has and is overwritten by selectReason,
 * so subscribe can redraw the marked state from the cached list.
 */
package app.selmevex;

import com.obromex.drivewise.content.DeclineTripReason;
import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;
import app.graphql.BasePresenter;
import app.scheduler.AppSession;

import java.util.List;
import java.util.Locale;

public class NotMyTripPresenter extends BasePresenter<NotMyTripView> implements NotMyTripActions {
    private String tripId;
    /**
     * Starts as the constructor's reason, either the id already recorded for the trip or null.
     * selectReason overwrites it, and submitSelectedReason sends it.
     */
    private String reasonId;
    /**
     * Null until the first load finishes; subscribe and selectReason both test it.
     */
    private List<DeclineTripReason> reasons;
    /**
     * Set only by selectReason. It stays null when a submit uses the constructor's reason, and
     * then the fragment logs nothing.
     */
    private DeclineTripReason selectedReason;

    public NotMyTripPresenter(String tripId, String reason, NotMyTripView notMyTripView, AppSession session) {
        super(notMyTripView, session);
        this.tripId = tripId;
        this.reasonId = reason;
    }

    /**
     * Caches the list so later subscribe calls render it without a new request.
     */
    private void onReasonsLoaded(List reasons) throws Exception {
        this.reasons = reasons;
        this.view.showReasons(this.reasons, reasonId);
    }

    /**
     * The view hears back only when result.a() is false, and then receives the reason chosen in
     * this session.
     */
    private void onReasonSubmitResult(p1.g_2 result) throws Exception {
        if (!result.a()) {
            view.onReasonSubmitted(selectedReason);
        }
    }

    private void onSkipResult(p1.g_2 result) throws Exception {
        if (!result.a()) {
            view.onReasonSubmitted(null);
        }
    }

    private void requestReasons() {
        // Requests reasons for the device language code, for example en. Successful results go to
        // onReasonsLoaded and errors to handleError.
        replaceDisposable(
                DriveWiseRepository.getInstance2().getDeclineReasons(Locale.getDefault().getLanguage())
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .C(this::onReasonsLoaded, this::handleError, view::expand)
        );
    }

    @Override
    public void subscribe() {
        // Before the first load, the view is hidden while reasons are fetched. Afterwards the
        // cached list is shown again with the current reasonId, which after selectReason puts the
        // screen in its marked state.
        if (reasons == null) {
            this.view.hide();
            requestReasons();
        } else {
            this.view.showReasons(this.reasons, reasonId);
        }
    }

    @Override
    public void declineWithoutReason() {
        view.showProgressBar();
        // Calls undeclineTrip; onSkipResult then reports a null reason to the view.
        replaceDisposable(
                DriveWiseRepository.getInstance2().undeclineTrip(tripId)
                        .G(schedulerProvider.io())
                        .x(schedulerProvider.ui())
                        .C(this::onSkipResult, this::handleError, view::hideProgress)
        );
    }

    @Override
    public void selectReason(int position) {
        if (reasons != null) {
            // position counts the spinner placeholder, so position 1 maps to reasons[0], and
            // callers pass 1 or more. Before the reasons load, the call is ignored.
            selectedReason = reasons.get(position - 1);
            this.reasonId = selectedReason.getId();
        }
    }

    @Override
    public void submitSelectedReason() {
        // Submits whichever id is current: a new selection, or the one the trip already had.
        if (reasonId != null) {
            view.showProgressBar();
            replaceDisposable(
                    DriveWiseRepository.getInstance2().declineTrip(tripId, reasonId)
                            .G(schedulerProvider.io())
                            .x(schedulerProvider.ui())
                            .C(this::onReasonSubmitResult, this::handleError, view::hideProgress)
            );
        } else {
            // With no id at all, view.select receives the notMyTrip_chooseEmpty string resource
            // and no request is sent.
            view.select(R.string.notMyTrip_chooseEmpty);
        }
    }
}
