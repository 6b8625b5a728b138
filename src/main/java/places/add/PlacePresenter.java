/*
 * Holds a place's coordinates, radius, address and editable name, and saves them through
 * PlaceRepository. submitPlace either adds a new place or updates an existing one depending on
 * whether an id was given. It then reports progress, success and errors back to the dialog. The
 * name is updated by onNameChanged on every edit.
 */
package places.add;

import android.text.TextUtils;

import com.obromex.pembridge.uat.R;

import aa.d_2;

import app.graphql.BasePresenter;

import app.faq.PlaceRepository;

import app.scheduler.AppSession;

import app.api.parsers.DriveWiseRepository;

public class PlacePresenter extends BasePresenter<AddPlaceDialogView> implements AddPlaceView {

    private String name;
    private final double latitude;
    private final double longitude;
    private final double radius;
    private final String address;
    private final String placeId;

    PlacePresenter(AddPlaceDialogView view,
                   AppSession appSession, double latitude, double longitude,
                   double radius, String address, String placeName, String id) {
        super(view, appSession);
        placeId = id;
        this.latitude = latitude;
        this.longitude = longitude;
        // A null address is replaced by the coordinates as text; for example, latitude 51.5 and
        // longitude -0.12 give "51.5, -0.12".
        this.address = address != null ? address : latitude + ", " + longitude;
        this.radius = radius;
        name = placeName;
    }

    @Override
    public void submitPlace() {
        // A null, empty or whitespace-only name sends no request and shows
        // R.string.error_emptyFields through select instead.
        if (name != null && !TextUtils.isEmpty(name.trim())) {
            view.showProgressBar();
            PlaceRepository repository
                    = new PlaceRepository(DriveWiseRepository.getInstance().getClient());
            d_2<?> usecase;
            // An empty or null placeId means a new place. The add path passes float coordinates
            // and a fixed radius of 200, while the update path passes the stored radius and double
            // coordinates.
            if (TextUtils.isEmpty(placeId)) {
                usecase = repository
                        .addPlace(address, name, (float) latitude, (float) longitude, 200D);
            } else {
                usecase = repository
                        .updatePlace(placeId, address, name, latitude, longitude, radius);
            }
            // The use case is chained with the io scheduler through G and the main-thread
            // scheduler through x. C then receives onPlaceSaved, handleError and view::showContent
            // as its three callbacks. replaceDisposable stores the resulting subscription.
            replaceDisposable(usecase
                    .G(schedulerProvider.io())
                    .x(schedulerProvider.mainThread())
                    .C(this::onPlaceSaved, this::handleError, view::showContent));
        } else {
            view.select(R.string.error_emptyFields);
        }
    }

    @Override
    public void onNameChanged(String name) {
        this.name = name;
        // Trimming means a name of only spaces disables the save button. The raw, untrimmed text
        // is what gets stored.
        view.setSaveEnabled(!TextUtils.isEmpty(name.trim()));
    }

    /**
     * The result value is not read; a successful save just closes the dialog.
     */
    private void onPlaceSaved(Object o) {
        view.closeView();
    }

    /**
     * Nothing is loaded on subscribe; all work starts from submitPlace.
     */
    @Override
    public void subscribe() {
    }
}
