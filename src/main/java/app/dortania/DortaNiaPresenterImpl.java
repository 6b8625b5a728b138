/*
 * Drives the summary screen. It loads driving history page by page, adds each page's stats to
 * running totals, and hands the totals to the view once paging stops. Two button flows also run
 * here. continueToFinish either checks the profile status or fetches a region code, depending on
 * DateFormats.statusFlowEnabled. requestBetterDiscount chains several repository calls and passes
 * the resulting string to driver tracking. Every flow shows the progress bar first and sends
 * failures to handleError. The totals and progressReported persist across pages and subscribe
 * calls, so the summary is fetched once per presenter.
 */
package app.dortania;

import network.AccountResponse;
import app.api.parsers.DriveWiseRepository;
import app.chart.ScoreStats;
import app.graphql.BasePresenter;
import app.graphql.CurrentUserQuery;
import app.schema.DrivingStatus;
import app.scheduler.AppSession;

import com.obromex.drivewise.content.Driver;
import com.obromex.drivewise.network.ApiException;
import com.obromex.drivewise.utils.DateFormats;

public class DortaNiaPresenterImpl extends BasePresenter<DortaNiaView> implements DortaNiaPresenter {

    /**
     * Running totals for one history load. Each page adds to them, and they are zeroed only when a
     * load starts at page 0.
     */
    private double primaryDistance;
    private int tripCount;
    private double secondaryDistance;
    private double durationSeconds;
    private int countOne;
    private int countTwo;
    private int progressPercent;
    /**
     * Stays false until a summary reaches the view, and subscribe checks it.
     */
    private boolean progressReported = false;

    public DortaNiaPresenterImpl(DortaNiaView view, AppSession session) {
        super(view, session);
    }

    private void handleStatusResult(DrivingStatus status) throws Exception {
        // Only OK moves on to the stand-by screen; other statuses only hide the progress indicator.
        view.hideProgress();
        if (status == DrivingStatus.OK) {
            view.openStandByScreen();
        }
    }

    private void onProgressUpdate(int index, ScoreStats stats) throws Exception {
        // Totals accumulate across pages. loadProgress(0) clears all of them.
        primaryDistance += stats.getAverageScore();
        tripCount += stats.getTripCount();
        this.secondaryDistance += stats.getTotalDistance();
        durationSeconds += stats.getTotalDuration();
        countOne += stats.getAlertCount();
        countTwo += stats.getEventCount();
        progressPercent += stats.getRating();

        // A full page of 100 means there may be more to load
        if (progressPercent == 100) {
            // index already holds the following page number, so that load keeps the totals and
            // adds to them. The check on later pages therefore sees the sum over all pages so far,
            // not just the latest page.
            loadProgress(index);
            return;
        }

        // Marks the summary as shown, so later subscribe calls do not fetch again.
        progressReported = true;
        // A missing percent sign is added, so " 40 " becomes "40%" and "40%" stays unchanged. A
        // null label is shown as "0%".
        String label = stats.getLabel();
        if (label != null) {
            label = label.trim();
            if (!label.endsWith("%")) {
                label = label + "%";
            }
        }

        // Arguments go by position: progressPercent, primaryDistance, tripCount,
        // secondaryDistance, minutes, countOne, countTwo, label. Seconds become minutes through
        // Math.round, so 150 s gives 2.5, which rounds to 3.
        view.showSummary(progressPercent,
                primaryDistance,
                tripCount,
                this.secondaryDistance,
                Math.round(durationSeconds / 60),
                countOne,
                countTwo,
                label == null ? "0%" : label);
        view.hideProgress();
    }

    private void onTrackingReady(String sessionId) throws Exception {
        // Progress is hidden before navigating. The view drops the navigation if its fragment is
        // detached.
        view.hideProgress();
        view.openDriverTracking(sessionId);
    }

    private void loadProgress(int index) {
        view.showProgressBar();
        // Captured for the callback, so each result knows which page to request next.
        final int nextIndex = index + 1;

        if (index == 0) {
            progressPercent = 0;
            secondaryDistance = 0;
            primaryDistance = 0;
            tripCount = 0;
            durationSeconds = 0;
            countOne = 0;
            countTwo = 0;
        }

        // Requests page index with a page size of 100. Each result goes to onProgressUpdate with
        // nextIndex, and each failure goes to handleError.
        replaceDisposable(DriveWiseRepository.getInstance2()
                                             .getPagedHistory(index, 100)
                                             .G(schedulerProvider.io())
                                             .x(schedulerProvider.ui())
                                             .B(stats -> onProgressUpdate(nextIndex, stats),
                                                this::handleError));
    }

    @Override
    public void requestBetterDiscount() {
        view.showProgressBar();
        DriveWiseRepository repository = DriveWiseRepository.getInstance2();
        // The first pair of lambdas turns the config response into a profile request and combines
        // the response and the status in extractResponseString. The second pair fetches the driver
        // for that string, and selectSessionId keeps the string, which is what onTrackingReady
        // receives.
        replaceDisposable(repository.getAppConfig()
                                    .r(value -> loadDriverSession(repository, value),
                                       (a, b) -> extractResponseString(a, b))
                                    .r(value -> loadSessionFor(repository, value),
                                       (x, y) -> selectSessionId(x, y))
                                    .G(schedulerProvider.io())
                                    .x(schedulerProvider.ui())
                                    .B(this::onTrackingReady, this::handleError));
    }

    /**
     * Returns the primary vehicle id only when the status is OK and every level from data down to
     * vehicle is present. In every other case it throws an ApiException carrying the
     * internal_server_error string.
     */
    private static String extractResponseString(AccountResponse response, DrivingStatus drivingStatus) throws Exception {
        if (drivingStatus == DrivingStatus.OK) {
            CurrentUserQuery.Data data = (CurrentUserQuery.Data) response.data;
            if (data != null) {
                CurrentUserQuery.CurrentUser user = data.getCurrentUser();
                if (user != null) {
                    CurrentUserQuery.Driver driver = user.getDriver();
                    if (driver != null) {
                        CurrentUserQuery.PrimaryVehicle vehicle = driver.getPrimaryVehicle();
                        if (vehicle != null) {
                            return vehicle.getId();
                        }
                    }
                }
            }
        }
        throw new ApiException("", "internal_server_error");
    }

    /**
     * The incoming response is not used, so the profile data request runs whatever its content.
     */
    private static dc.a_2<DrivingStatus> loadDriverSession(DriveWiseRepository repository, AccountResponse value) throws Exception {
        return repository.getProfileData();
    }

    /**
     * Passes the id string straight to getDriver, with true as its second argument.
     */
    private static dc.a_2<Driver> loadSessionFor(DriveWiseRepository repository, String value) throws Exception {
        return repository.getDriver(value, true);
    }

    /**
     * Returns the id string unchanged and ignores the Driver argument.
     */
    private static String selectSessionId(String sessionId, Driver value) throws Exception {
        return sessionId;
    }

    @Override
    public void subscribe() {
        view.hideProgress();
        if (!progressReported) {
            loadProgress(0);
        }
    }

    @Override
    public void continueToFinish() {
        view.showProgressBar();

        // With the flag set, the profile status decides whether the stand-by screen opens.
        // Otherwise the fetched region code goes straight to the contact-agent screen.
        if (DateFormats.statusFlowEnabled) {
            replaceDisposable(DriveWiseRepository.getInstance2()
                    .getProfile()
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.ui())
                    .B(this::handleStatusResult, this::handleError));
        } else {
            replaceDisposable(DriveWiseRepository.getInstance2()
                    .getRegionCode()
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.ui())
                    .B(view::openContactAgent, this::handleError));
        }

    }
}
