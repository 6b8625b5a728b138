/*
 * Wraps the setup-complete layout's root ConstraintLayout, continue button and progress bar in one
 * object. inflate builds the layout and hands it to bind, which looks up each required child by id
 * and throws if one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.pembridge.uat.R;

/**
 * Holds the views of fragment_setup_complete, the last page of the welcome pager.
 */
public final class FragmentSetupCompleteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedButton continueButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSetupCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedButton
      continueButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that it is added at most once, by the branch below;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump out with id still holding the missing view's
    // id, so the message below names that view. The continue button is checked first.
    missingId: {
      id = R.id.continueButton;
      TypefacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentSetupCompleteBinding((ConstraintLayout) rootView, continueButton,
          progressBar);
    }
    // getResourceName gives the id's full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
