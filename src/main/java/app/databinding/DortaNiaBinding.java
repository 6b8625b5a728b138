/*
 * Wraps the views of the fragment_dortania layout in one object whose final fields give typed
 * access to each required child. Callers either call inflate, which inflates the layout and hands
 * the root to bind, or call bind directly on a root view they already have. bind looks up each
 * child id in a fixed order and stops at the first lookup that returns null, throwing with that
 * id's resource name. Only when every lookup succeeds does it build the instance through the
 * private constructor. The instance holds no state beyond these view references, which are set
 * once at construction.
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
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.CircleInfoView;
import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

/**
 * Binds fragment_dortania, whose root is a ScrollView. Twenty-one child views are required; every
 * variant of the layout bound through this class must contain all of them.
 */
public final class DortaNiaBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it is given to ScrollView,
   * so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and non-null after construction, because bind refuses to
   * build an instance while any lookup returned null; callers can use them without null checks.
   */
  @NonNull
  public final CircleInfoView braking;

  @NonNull
  public final TypefacedButton contactAgent;

  @NonNull
  public final TypefacedTextView description;

  @NonNull
  public final CircleInfoView distance;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CircleInfoView duration;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TypefacedTextView headerSubtitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CircleInfoView phoneCalls;

  @NonNull
  public final CircleInfoView phoneUsage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView returnToApp;

  @NonNull
  public final CircleInfoView speeding;

  @NonNull
  public final TypefacedTextView tripsCompleted;

  @NonNull
  public final TypefacedTextView tripsCompletedLabel;

  @NonNull
  public final View tripsDividerBottom;

  @NonNull
  public final View tripsDividerTop;

  @NonNull
  public final TypefacedTextView tryAgain;

  /**
   * Private so that bind is the only way to create an instance, which means every argument passed
   * here has already been checked against null.
   */
  private DortaNiaBinding(@NonNull ScrollView rootView, @NonNull CircleInfoView braking,
      @NonNull TypefacedButton contactAgent, @NonNull TypefacedTextView description,
      @NonNull CircleInfoView distance, @NonNull View divider1, @NonNull View divider2,
      @NonNull CircleInfoView duration, @NonNull LinearLayout footer, @NonNull LinearLayout header,
      @NonNull TypefacedTextView headerSubtitle, @NonNull ImageView logo,
      @NonNull CircleInfoView phoneCalls, @NonNull CircleInfoView phoneUsage,
      @NonNull ProgressBar progressBar, @NonNull TypefacedTextView returnToApp,
      @NonNull CircleInfoView speeding, @NonNull TypefacedTextView tripsCompleted,
      @NonNull TypefacedTextView tripsCompletedLabel, @NonNull View tripsDividerBottom,
      @NonNull View tripsDividerTop, @NonNull TypefacedTextView tryAgain) {
    this.rootView = rootView;
    this.braking = braking;
    this.contactAgent = contactAgent;
    this.description = description;
    this.distance = distance;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.duration = duration;
    this.footer = footer;
    this.header = header;
    this.headerSubtitle = headerSubtitle;
    this.logo = logo;
    this.phoneCalls = phoneCalls;
    this.phoneUsage = phoneUsage;
    this.progressBar = progressBar;
    this.returnToApp = returnToApp;
    this.speeding = speeding;
    this.tripsCompleted = tripsCompleted;
    this.tripsCompletedLabel = tripsCompletedLabel;
    this.tripsDividerBottom = tripsDividerBottom;
    this.tripsDividerTop = tripsDividerTop;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DortaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from the
    // parent without adding the view; attachment is then done by hand, so bind always receives the
    // inflated root itself. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dortania, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DortaNiaBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands at the throw below, with id still
    // holding the id that just failed. For example, if every view up to logo is found but logo is
    // not, id equals R.id.logo and the exception names that resource.
    missingId: {
      id = R.id.braking;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. Its generic result is cast to the declared type at assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      CircleInfoView braking = ViewBindings.findChildViewById(rootView, id);
      if (braking == null) {
        break missingId;
      }

      id = R.id.contactAgent;
      TypefacedButton contactAgent = ViewBindings.findChildViewById(rootView, id);
      if (contactAgent == null) {
        break missingId;
      }

      id = R.id.description;
      TypefacedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.distance;
      CircleInfoView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.duration;
      CircleInfoView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TypefacedTextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phoneCalls;
      CircleInfoView phoneCalls = ViewBindings.findChildViewById(rootView, id);
      if (phoneCalls == null) {
        break missingId;
      }

      id = R.id.phoneUsage;
      CircleInfoView phoneUsage = ViewBindings.findChildViewById(rootView, id);
      if (phoneUsage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.returnToApp;
      TypefacedTextView returnToApp = ViewBindings.findChildViewById(rootView, id);
      if (returnToApp == null) {
        break missingId;
      }

      id = R.id.speeding;
      CircleInfoView speeding = ViewBindings.findChildViewById(rootView, id);
      if (speeding == null) {
        break missingId;
      }

      id = R.id.tripsCompleted;
      TypefacedTextView tripsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tripsCompleted == null) {
        break missingId;
      }

      id = R.id.tripsCompletedLabel;
      TypefacedTextView tripsCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tripsDividerBottom;
      View tripsDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tripsDividerBottom == null) {
        break missingId;
      }

      id = R.id.tripsDividerTop;
      View tripsDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (tripsDividerTop == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TypefacedTextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded; the root cast to ScrollView throws
      // ClassCastException if the layout's root is some other view type.
      return new DortaNiaBinding((ScrollView) rootView, braking, contactAgent, description,
          distance, divider1, divider2, duration, footer, header, headerSubtitle, logo, phoneCalls,
          phoneUsage, progressBar, returnToApp, speeding, tripsCompleted, tripsCompletedLabel,
          tripsDividerBottom, tripsDividerTop, tryAgain);
    }
    // The label and this local share a name, which Java allows because labels live in their own
    // namespace. getResourceName returns the full package:type/entry form, so the message tells
    // which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
