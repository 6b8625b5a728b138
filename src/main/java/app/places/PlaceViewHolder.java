/*
 * Holds the row views of one inflated ItemPlaceBinding so that PlaceListAdapter can set the name
 * and address text and attach click listeners without looking the views up on every bind.
 */
package app.places;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPlaceBinding;

public class PlaceViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout container;
    TextView nameText;
    TextView addressText;
    Button deleteButton;

    public PlaceViewHolder(ItemPlaceBinding binding) {
        super(binding.getRoot());

        container = binding.clContainer;
        nameText = binding.tvName;
        addressText = binding.tvAddress;
        deleteButton = binding.btnDelete;
    }
}
