/*
 * Binds the fragment_faq_answer layout, whose root must be a LinearLayout, to a TypefacedTextView
 * and a WebView found by id. inflate creates the tree and defers to bind, which either returns a
 * complete binding or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.obromex.drivewise.customviews.TypefacedTextView;
import com.obromex.pembridge.uat.R;

public final class FaqAnswerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView question;

  @NonNull
  public final WebView webView;

  private FaqAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView question, @NonNull WebView webView) {
    this.rootView = rootView;
    this.question = question;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_faq_answer, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.question;
      TypefacedTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here even
      // after both children were found.
      return new FaqAnswerBinding((LinearLayout) rootView, question, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
