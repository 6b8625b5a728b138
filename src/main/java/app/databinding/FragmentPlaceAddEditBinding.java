/*
 * Binds nine child views of a ScrollView-rooted form layout: two buttons, two edit fields, a
 * LinearLayout, a MapView, two image views and a progress bar. inflate creates the tree from the
 * layout resource and passes the root to bind. bind resolves each child by id in the listed order,
 * stops at the first one absent and throws with its resource name. Nothing here calls into the
 * views beyond locating them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.pembridge.uat.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPlaceAddEditBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefacedButton btnCreateBoundary;

  @NonNull
  public final TypefacedButton button;

  @NonNull
  public final TypefacedEditText etPlaceAddress;

  @NonNull
  public final TypefacedEditText etPlaceName;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is found like any other child. This class calls no MapView methods, so the view's
   * lifecycle is handled outside this holder.
   */
  @NonNull
  public final MapView mapview;

  /**
   * The field names are camelCase, but the ids looked up for this field and for placeMarker are
   * place_area and place_marker.
   */
  @NonNull
  public final ImageView placeArea;

  @NonNull
  public final ImageView placeMarker;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPlaceAddEditBinding(@NonNull ScrollView rootView,
      @NonNull TypefacedButton btnCreateBoundary, @NonNull TypefacedButton button,
      @NonNull TypefacedEditText etPlaceAddress, @NonNull TypefacedEditText etPlaceName,
      @NonNull LinearLayout llContent, @NonNull MapView mapview, @NonNull ImageView placeArea,
      @NonNull ImageView placeMarker, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCreateBoundary = btnCreateBoundary;
    this.button = button;
    this.etPlaceAddress = etPlaceAddress;
    this.etPlaceName = etPlaceName;
    this.llContent = llContent;
    this.mapview = mapview;
    this.placeArea = placeArea;
    this.placeMarker = placeMarker;
    this.progressBar = progressBar;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceAddEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in sequence. For example, with etPlaceName absent, the three lookups
    // before it succeed and id holds R.id.etPlaceName. None of llContent through progressBar is
    // then searched.
    missingId: {
      id = R.id.btnCreateBoundary;
      TypefacedButton btnCreateBoundary = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBoundary == null) {
        break missingId;
      }

      id = R.id.button;
      TypefacedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etPlaceAddress;
      TypefacedEditText etPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceAddress == null) {
        break missingId;
      }

      id = R.id.etPlaceName;
      TypefacedEditText etPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // The resource id has an underscore name, so an error for this view reads id/place_area, not
      // placeArea.
      id = R.id.place_area;
      ImageView placeArea = ViewBindings.findChildViewById(rootView, id);
      if (placeArea == null) {
        break missingId;
      }

      id = R.id.place_marker;
      ImageView placeMarker = ViewBindings.findChildViewById(rootView, id);
      if (placeMarker == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Two TypefacedButton and two
      // TypefacedEditText parameters share types, so swapping a pair would still compile but bind
      // the wrong views.
      return new FragmentPlaceAddEditBinding((ScrollView) rootView, btnCreateBoundary, button,
          etPlaceAddress, etPlaceName, llContent, mapview, placeArea, placeMarker, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
