/*
 * Shows the places list, relays user clicks to the presenter, and takes list updates through
 * addPlaces and setPlaces. The adapter is made once in onCreate and the view binding in
 * onCreateView. In onViewCreated the RecyclerView is wired to the adapter and scroll paging is
 * attached. The presenter is subscribed only between onResume and onPause, and the add and edit
 * screens are opened through openAddPlace and openEditPlace.
 */
package app.places;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.drivewise.screens.places.addedit.PlaceAddEditActivity;
import com.obromex.pembridge.uat.R;

import app.graphql.BaseFragment;

import java.util.ArrayList;

import app.chart.Place2;

import app.databinding.FragmentPlaceListBinding;

import ui.DividerDecoration;

import s9.a_2;

public class PlacesFragment extends BaseFragment<PlacesPresenter> implements PlacesView {

    private FragmentPlaceListBinding binding;

    /**
     * Created in onCreate rather than with the view, so its items are kept when the view is
     * destroyed and rebuilt.
     */
    private PlaceListAdapter adapter;

    /**
     * This field outlives onDestroyView, so a later onViewCreated reaches attachScrollListener
     * while the previous recycler's callback is still held.
     */
    private a_2 scrollCallback;

    // Releases the previous pagination binding before attaching a new one.
    private void attachScrollListener(RecyclerView alertRecyclerView) {
        if (scrollCallback != null) {
            scrollCallback.a();
        }

        scrollCallback = a_2.b(alertRecyclerView, presenter.getScrollCallback())
                .a(true)
                .c(5)
                .b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list starts empty, and rows arrive only through addPlaces or setPlaces.
        adapter = new PlaceListAdapter(new ArrayList<>(0), new PlaceListAdapter.PlaceListener() {
            @Override
            public void onPlaceEdit(String placeId, String placeName) {
                presenter.onPlaceClicked(placeId, placeName);
            }

            @Override
            public void onPlaceDelete(String placeId) {
                presenter.onPlaceDeleted(placeId);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlaceListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding refers to the old view tree, and clearing it lets that tree be collected
        // while the fragment itself lives on.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with subscribe in onResume, so the presenter is active only while the fragment is
        // resumed.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvPlace = binding.rvPlace;
        rvPlace.addItemDecoration(new DividerDecoration(
                requireContext(),
                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.divider),
                1.0F,
                12
        ));
        rvPlace.setHasFixedSize(true);
        rvPlace.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvPlace.setAdapter(adapter);

        attachScrollListener(rvPlace);

        binding.tvAddPlace.setOnClickListener(this::onAddClicked);
    }

    private void onAddClicked(View view) {
        presenter.onAddPlaceClicked();
    }

    public static PlacesFragment newInstance() {
        return new PlacesFragment();
    }

    @Override
    public void addPlaces(ArrayList<Place2> places) {
        adapter.addPlaces(places);
    }

    @Override
    public void setPlaces(ArrayList<Place2> places) {
        adapter.replacePlaces(places);
    }

    @Override
    public void openAddPlace() {
        // Passes null for both id and name, which is the only difference from openEditPlace.
        PlaceAddEditActivity.start(getActivity(), null, null);
    }

    @Override
    public void openEditPlace(String placeId, String placeName) {
        PlaceAddEditActivity.start(getActivity(), placeId, placeName);
    }
}
