/*
 * Wraps the fragment_trips layout, whose root view is itself a RecyclerView, so bind performs no
 * child lookups and simply casts the root. inflate creates the layout, optionally attaches it to
 * parent, and returns bind's result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.pembridge.uat.R;

public final class TripsBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private TripsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null input; otherwise the casts below throw
    // ClassCastException when the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView end up as the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new TripsBinding((RecyclerView) rootView, recyclerView);
  }
}
