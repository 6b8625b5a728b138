/*
 * Shows the trip list in a RecyclerView backed by one TripListAdapter created in onCreate, so the
 * loaded trips outlive view recreation. The presenter pushes data through showTrips, which
 * replaces the list, and addTrips, which appends to it. It is subscribed in onResume and
 * unsubscribed in onPause. A trip click goes to presenter.onTripSelected, and openTripDetails
 * launches the details screen for an id. Each created view also gets a scroll helper built from
 * the presenter's swipe callback.
 */
package trips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TripsBinding;
import app.graphql.BaseFragment;

import com.obromex.drivewise.content.Trip;
import com.obromex.drivewise.screens.tripdetails.TripDetailsActivity;
import com.obromex.pembridge.uat.R;

import java.util.ArrayList;
import java.util.List;

import s9.a_2;
import ui.DividerDecoration;

public class TripListFragment extends BaseFragment<TripListPresenter> implements TripListView {

    private TripListAdapter adapter;

    private a_2 scrollHelper;

    private void attachScrollHelper(RecyclerView recyclerView) {
        // scrollHelper outlives the view, so when onCreateView runs again the previous helper gets
        // a() before it is replaced.
        if(scrollHelper != null) {
            scrollHelper.a();
        }
        // Dereferences presenter, so the presenter must already be set when the view is created.
        scrollHelper = a_2.b(recyclerView, presenter.getSwipeCallback())
                .a(true)
                .c(5)
                .b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so the items and the click listener persist
        // across view recreation.
        adapter = new TripListAdapter(new ArrayList<>());
        adapter.getTripClicks().listen(this::onTripClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TripsBinding binding = TripsBinding.inflate(inflater, container, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(requireContext(), ContextCompat.getColor(requireContext(), R.color.divider), 1f, 12));
        attachScrollHelper(recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscribing in onResume and unsubscribing here limits the presenter's work to the time
        // the screen is in the foreground.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onTripClicked(Trip trip) throws Exception {
        presenter.onTripSelected(trip);
    }

    public static TripListFragment newInstance() {
        return new TripListFragment();
    }

    @Override
    public void showTrips(List<Trip> items) {
        adapter.setTrips(items);
    }

    @Override
    public void addTrips(List<Trip> items) {
        adapter.addTrips(items);
    }

    @Override
    public void openTripDetails(String id) {
        TripDetailsActivity.launch(getContext(), id);
    }
}
