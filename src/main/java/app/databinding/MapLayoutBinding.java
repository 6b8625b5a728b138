/*
 * Binds a RelativeLayout map layout to two check boxes, an image, a touch wrapper layout and a
 * MapView, building instances only through bind. TbybBinding calls bind on the view it finds under
 * R.id.mapLayout, so this layout is bound as part of that screen.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapView;
import com.obromex.drivewise.customviews.TouchableWrapperLayout;
import com.obromex.pembridge.uat.R;

public final class MapLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox phoneCheckBox;

  @NonNull
  public final CheckBox satelliteCheckBox;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final TouchableWrapperLayout mapTouchContainer;

  /**
   * Holds the Google Maps view from the layout; the binding only keeps the reference and does
   * nothing else with it.
   */
  @NonNull
  public final MapView mapView;

  private MapLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox phoneCheckBox,
      @NonNull CheckBox satelliteCheckBox, @NonNull ImageView transparentImage,
      @NonNull TouchableWrapperLayout mapTouchContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.phoneCheckBox = phoneCheckBox;
    this.satelliteCheckBox = satelliteCheckBox;
    this.transparentImage = transparentImage;
    this.mapTouchContainer = mapTouchContainer;
    this.mapView = mapView;
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five ids are checked in order, and the first null lookup leaves its id in id and jumps to
    // the exception below. A missing R.id.ivTransparent is therefore reported even when the later
    // views exist.
    missingId: {
      id = R.id.cbPhone;
      CheckBox phoneCheckBox = (CheckBox) d1.a_2.a(rootView, id);
      if (phoneCheckBox == null) {
        break missingId;
      }

      id = R.id.cbSatellite;
      CheckBox satelliteCheckBox = (CheckBox) d1.a_2.a(rootView, id);
      if (satelliteCheckBox == null) {
        break missingId;
      }

      id = R.id.ivTransparent;
      ImageView transparentImage = (ImageView) d1.a_2.a(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.mapTouchContainer;
      TouchableWrapperLayout mapTouchContainer = (TouchableWrapperLayout) d1.a_2.a(rootView, id);
      if (mapTouchContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) d1.a_2.a(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the bound view must be that type or a subclass, or
      // a ClassCastException is thrown.
      return new MapLayoutBinding((RelativeLayout) rootView, phoneCheckBox, satelliteCheckBox,
          transparentImage, mapTouchContainer, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
