/*
 * Binds the app diagnostic layout, a LinearLayout root holding a RecyclerView and a summary text
 * view, to final fields. inflate creates the tree unattached, adds it to the parent only on
 * request, and delegates to bind, which throws naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class AppDiagnosticBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TypefacedTextView summary;

  private AppDiagnosticBinding(LinearLayout rootView, RecyclerView recyclerView,
      TypefacedTextView summary) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.summary = summary;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppDiagnosticBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent set layout parameters without attaching; the addView below
    // does the attach only when asked.
    View root = inflater.inflate(R.layout.fragment_app_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppDiagnosticBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary;
      TypefacedTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new AppDiagnosticBinding((LinearLayout) rootView, recyclerView, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
