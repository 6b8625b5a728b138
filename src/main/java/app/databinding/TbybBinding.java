/*
 * Binds the fragment_tbyb layout to typed fields: a LinearLayout root with five day icon and label
 * pairs, progress and status text views, a scroll view and three included sub-layouts. inflate
 * creates the layout and passes it to bind, which walks the ids in a fixed order. For each
 * included layout, bind finds the include's root view and hands it to that layout's own binding
 * class, so the result nests MapLayoutBinding, AccountCreatedBinding and LastTripBinding. The
 * first id missing at this level stops binding with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class TbybBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five day icons and labels come in matching pairs, each icon bound from R.id.dayN and its
   * label from R.id.dayNLabel, for N from 1 to 5.
   */
  @NonNull
  public final ImageView day1Icon;

  @NonNull
  public final TypefacedTextView day1Label;

  @NonNull
  public final ImageView day2Icon;

  @NonNull
  public final TypefacedTextView day2Label;

  @NonNull
  public final ImageView day3Icon;

  @NonNull
  public final TypefacedTextView day3Label;

  @NonNull
  public final ImageView day4Icon;

  @NonNull
  public final TypefacedTextView day4Label;

  @NonNull
  public final ImageView day5Icon;

  @NonNull
  public final TypefacedTextView day5Label;

  /**
   * Nested bindings for included layouts. Each is built from the include's root view, not from
   * this root, so their views are reached through them, for example mapLayout.mapView.
   */
  @NonNull
  public final MapLayoutBinding mapLayout;

  @NonNull
  public final AccountCreatedBinding noTripsLayout;

  @NonNull
  public final TypefacedTextView progressDescription;

  @NonNull
  public final TypefacedTextView progressDetails;

  @NonNull
  public final TypefacedTextView progressHeader;

  @NonNull
  public final TypefacedTextView progressStartDate;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from R.id.status; the field name differs from the id.
   */
  @NonNull
  public final TypefacedTextView statusText;

  @NonNull
  public final TypefacedTextView statusAddress;

  @NonNull
  public final TypefacedTextView statusTime;

  @NonNull
  public final LastTripBinding tripLayout;

  private TbybBinding(@NonNull LinearLayout rootView, @NonNull ImageView day1Icon,
      @NonNull TypefacedTextView day1Label, @NonNull ImageView day2Icon,
      @NonNull TypefacedTextView day2Label, @NonNull ImageView day3Icon,
      @NonNull TypefacedTextView day3Label, @NonNull ImageView day4Icon,
      @NonNull TypefacedTextView day4Label, @NonNull ImageView day5Icon,
      @NonNull TypefacedTextView day5Label, @NonNull MapLayoutBinding mapLayout,
      @NonNull AccountCreatedBinding noTripsLayout,
      @NonNull TypefacedTextView progressDescription,
      @NonNull TypefacedTextView progressDetails, @NonNull TypefacedTextView progressHeader,
      @NonNull TypefacedTextView progressStartDate, @NonNull ScrollView scrollView,
      @NonNull TypefacedTextView statusText, @NonNull TypefacedTextView statusAddress,
      @NonNull TypefacedTextView statusTime, @NonNull LastTripBinding tripLayout) {
    this.rootView = rootView;
    this.day1Icon = day1Icon;
    this.day1Label = day1Label;
    this.day2Icon = day2Icon;
    this.day2Label = day2Label;
    this.day3Icon = day3Icon;
    this.day3Label = day3Label;
    this.day4Icon = day4Icon;
    this.day4Label = day4Label;
    this.day5Icon = day5Icon;
    this.day5Label = day5Label;
    this.mapLayout = mapLayout;
    this.noTripsLayout = noTripsLayout;
    this.progressDescription = progressDescription;
    this.progressDetails = progressDetails;
    this.progressHeader = progressHeader;
    this.progressStartDate = progressStartDate;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.statusAddress = statusAddress;
    this.statusTime = statusTime;
    this.tripLayout = tripLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TbybBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached. With attachToParent true, addView is called on parent, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tbyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbybBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break happens it still holds the id that
    // returned null and the handler below names it.
    missingId: {
      id = R.id.day1;
      ImageView day1Icon = (ImageView) d1.a_2.a(rootView, id);
      if (day1Icon == null) {
        break missingId;
      }

      id = R.id.day1Label;
      TypefacedTextView day1Label = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (day1Label == null) {
        break missingId;
      }

      id = R.id.day2;
      ImageView day2Icon = (ImageView) d1.a_2.a(rootView, id);
      if (day2Icon == null) {
        break missingId;
      }

      id = R.id.day2Label;
      TypefacedTextView day2Label = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (day2Label == null) {
        break missingId;
      }

      id = R.id.day3;
      ImageView day3Icon = (ImageView) d1.a_2.a(rootView, id);
      if (day3Icon == null) {
        break missingId;
      }

      id = R.id.day3Label;
      TypefacedTextView day3Label = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (day3Label == null) {
        break missingId;
      }

      id = R.id.day4;
      ImageView day4Icon = (ImageView) d1.a_2.a(rootView, id);
      if (day4Icon == null) {
        break missingId;
      }

      id = R.id.day4Label;
      TypefacedTextView day4Label = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (day4Label == null) {
        break missingId;
      }

      id = R.id.day5;
      ImageView day5Icon = (ImageView) d1.a_2.a(rootView, id);
      if (day5Icon == null) {
        break missingId;
      }

      id = R.id.day5Label;
      TypefacedTextView day5Label = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (day5Label == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      // Included layouts are looked up as plain View because only their root is needed here. The
      // null check covers the include itself, and MapLayoutBinding.bind then checks the views
      // inside it.
      View mapLayout = d1.a_2.a(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      // If a view inside the included map layout is missing, MapLayoutBinding.bind throws its own
      // NullPointerException naming the inner id, not R.id.mapLayout. That exception propagates
      // out of this method without reaching the handler below.
      MapLayoutBinding binding_mapLayout = MapLayoutBinding.bind(mapLayout);

      id = R.id.noTripsLayout;
      View noTripsLayout = d1.a_2.a(rootView, id);
      if (noTripsLayout == null) {
        break missingId;
      }
      AccountCreatedBinding binding_noTripsLayout = AccountCreatedBinding.bind(noTripsLayout);

      id = R.id.progressDescription;
      TypefacedTextView progressDescription = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (progressDescription == null) {
        break missingId;
      }

      id = R.id.progressDetails;
      TypefacedTextView progressDetails = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (progressDetails == null) {
        break missingId;
      }

      id = R.id.progressHeader;
      TypefacedTextView progressHeader = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }

      id = R.id.progressStartDate;
      TypefacedTextView progressStartDate = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (progressStartDate == null) {
        break missingId;
      }

      // The scroll view id is taken from the com.obromex.tracking R class, unlike the other ids
      // here.
      id = com.obromex.tracking.R.id.scrollView;
      ScrollView scrollView = (ScrollView) d1.a_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TypefacedTextView status = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusAddress;
      TypefacedTextView statusAddress = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (statusAddress == null) {
        break missingId;
      }

      id = R.id.statusTime;
      TypefacedTextView statusTime = (TypefacedTextView) d1.a_2.a(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.tripLayout;
      View tripLayout = d1.a_2.a(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }
      LastTripBinding binding_tripLayout = LastTripBinding.bind(tripLayout);

      // Arguments are positional and many share the type TypefacedTextView, so swapping two of
      // them would still compile but bind the wrong views.
      return new TbybBinding((LinearLayout) rootView, day1Icon, day1Label, day2Icon, day2Label,
          day3Icon, day3Label, day4Icon, day4Label, day5Icon, day5Label, binding_mapLayout,
          binding_noTripsLayout, progressDescription, progressDetails, progressHeader,
          progressStartDate, scrollView, status, statusAddress, statusTime, binding_tripLayout);
    }
    // Reached only through a break; all twenty-one lookups above share this single handler, while
    // failures inside the three nested binds do not come here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
