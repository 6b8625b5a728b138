package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.pembridge.uat.R;

/**
 * Holds the views of fragment_setup_complete, the last onboarding page.
 */
public final class FragmentSetupCompleteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedButton continueButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSetupCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedButton continueButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentSetupCompleteBinding((LinearLayout) root,
        root.findViewById(R.id.btnContinue), root.findViewById(R.id.progressBar));
  }
}
