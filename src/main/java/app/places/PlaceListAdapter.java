/*
 * Backs the places RecyclerView with an ordered list of Place2 items and an id-to-position index,
 * merges incoming batches into them, and binds each row's name and address. Row taps and delete
 * taps go to a PlaceListener along with the place's id. The list and the index change only
 * together, in mergeAlerts or replacePlaces, so each indexed position holds the place with that
 * id.
 */
package app.places;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.a_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.chart.Place2;

import app.databinding.ItemPlaceBinding;

public class PlaceListAdapter extends t2.a_2<RecyclerView.ViewHolder> {

    private final PlaceListener listener;

    private final ArrayList<Place2> places;
    /**
     * Holds each id's position in places. Entries are never moved or removed one by one, so
     * positions stay valid until replacePlaces clears both collections.
     */
    private final a_2<String, Integer> indexById;

    public PlaceListAdapter(ArrayList<Place2> places, PlaceListener listener) {
        this.listener = listener;
        this.places = new ArrayList<>();
        this.indexById = new a_2<>();
        mergeAlerts(places);
    }

    // Places already listed are replaced in place, new ones are appended.
    private void mergeAlerts(ArrayList<Place2> alerts) {
        for (int i = 0; i < alerts.size(); i++) {
            Place2 alert = alerts.get(i);
            Integer pos = indexById.get(alert.getId());
            // Example: with places [A, B] and a batch [B', C], B' overwrites index 1 and C is
            // appended at index 2. If two items in one batch share an id, only the later one is
            // kept.
            if (pos != null && pos >= 0) {
                this.places.set(pos, alert);
            } else {
                this.places.add(alert);
                indexById.put(alert.getId(), this.places.size() - 1);
            }
        }
    }

    private void bindAlertViewHolder(PlaceViewHolder holder, int position) {
        Place2 place = places.get(position);
        holder.nameText.setText(place.getName());
        holder.addressText.setText(place.getAddress());

        // The listeners capture the Place2 bound at this moment, so a recycled row reports
        // whichever place it showed last.
        holder.container.setOnClickListener(v -> onEditClicked(place, v));
        holder.deleteButton.setOnClickListener(v -> onDeleteClicked(place, v));
    }

    public void addPlaces(ArrayList<Place2> alerts) {
        mergeAlerts(alerts);
        notifyDataSetChanged();
    }

    public void replacePlaces(ArrayList<Place2> alerts) {
        places.clear();
        // The index is cleared along with the list, because stale positions would otherwise send
        // ids from the old list to slots that no longer exist.
        indexById.clear();
        addPlaces(alerts);
    }

    private void onEditClicked(Place2 place, View v) {
        listener.onPlaceEdit(place.getId(), place.getName());
    }

    private void onDeleteClicked(Place2 place, View v) {
        listener.onPlaceDelete(place.getId());
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but PlaceViewHolder.
        bindAlertViewHolder((PlaceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPlaceBinding binding = ItemPlaceBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PlaceViewHolder(binding);
    }

    public interface PlaceListener {
        void onPlaceEdit(String placeId, String placeName);
        void onPlaceDelete(String placeId);
    }
}
