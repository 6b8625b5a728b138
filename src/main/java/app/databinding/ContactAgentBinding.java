/*
 * Binds the contact agent form under a ScrollView root: name, email and postal code fields, a
 * nested phone input, a submit button, a progress bar and a note. inflate creates the tree
 * unattached and passes it to bind. bind looks up each view in field order and breaks out on the
 * first absent one, so the exception names it. The phone input is an included layout wrapped in
 * its own PhoneInputBinding, so its inner views are checked by that binding rather than here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedButton;
import com.obromex.drivewise.customviews.TypefacedEditText;
import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class ContactAgentBinding {
  private final ScrollView rootView;

  public final TypefacedButton btnSubmit;

  public final TypefacedEditText etEmail;

  public final TypefacedEditText etFirstName;

  public final TypefacedEditText etLastName;

  public final TypefacedEditText etPostalCode;

  /**
   * Holds a nested binding rather than a raw view; that binding's own fields give access to the
   * phone widgets.
   */
  public final PhoneInputBinding phoneLayout;

  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView. The layout's root is the scroll view, so both fields
   * are set from one cast.
   */
  public final ScrollView scrollView;

  public final TypefacedTextView tvNote;

  private ContactAgentBinding(ScrollView rootView, TypefacedButton btnSubmit,
      TypefacedEditText etEmail, TypefacedEditText etFirstName, TypefacedEditText etLastName,
      TypefacedEditText etPostalCode, PhoneInputBinding phoneLayout, ProgressBar progressBar,
      ScrollView scrollView, TypefacedTextView tvNote) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPostalCode = etPostalCode;
    this.phoneLayout = phoneLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvNote = tvNote;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ContactAgentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactAgentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TypefacedButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TypefacedEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TypefacedEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TypefacedEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TypefacedEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found. Any failure inside the nested bind comes from
      // PhoneInputBinding, not from the handler at the end of this method.
      PhoneInputBinding binding_phoneLayout = PhoneInputBinding.bind(phoneLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast happens before tvNote is looked up, so a root that is not a ScrollView throws
      // ClassCastException even if tvNote is also absent.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvNote;
      TypefacedTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new ContactAgentBinding(scrollView, btnSubmit, etEmail, etFirstName,
          etLastName, etPostalCode, binding_phoneLayout, progressBar, scrollView, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
