/*
 * Displays one FaqItem handed over by the presenter: the localized question goes into a text view
 * and the localized answer, as HTML, into a WebView, with the general_noData string shown when
 * there is no answer. The view binding exists only between onCreateView and onDestroyView, and
 * getBinding throws outside that window.
 */
package com.obromex.drivewise.screens.faq.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obromex.pembridge.uat.R;

import app.answer.AnswerPresenter;
import app.answer.AnswerView;
import app.graphql.BaseFragment;
import app.databinding.FaqAnswerBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.chart.FaqItem;
import app.chart.LocalizedMap;

public final class FaqAnswerFragment extends BaseFragment<AnswerPresenter> implements AnswerView {
    public static final Companion companion = new Companion(null);
    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding.
     */
    private FaqAnswerBinding binding;

    @Override
    public void showResult(FaqItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        getBinding().question.setText(item.getQuestion().getLocalizedValue());

        LocalizedMap answer = item.getAnswer();
        String answerHtml;
        // Falls back to general_noData when the answer is missing or has no localized value; the
        // assignment inside the condition keeps the localized HTML otherwise. Example: an answer
        // whose localized value is null still shows the no-data text.
        if (answer == null || (answerHtml = answer.getLocalizedValue()) == null) {
            answerHtml = getString(R.string.general_noData);
            Intrinsics.checkNotNullExpressionValue(answerHtml, "getString(R.string.general_noData)");
        }

        // The HTML is loaded as text/html in utf-8, with empty base and history URLs.
        getBinding().webView.loadDataWithBaseURL("", answerHtml, "text/html", "utf-8", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FaqAnswerBinding.inflate(inflater, container, false);

        // The WebView background is set to app_background as soon as the view is created, before
        // any answer loads.
        int color = ContextCompat.getColor(requireContext(), R.color.app_background);
        getBinding().webView.setBackgroundColor(color);

        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released; any later getBinding
        // call throws.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter work is dropped on every pause, and subscribe is called again on each resume.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    /**
     * Throws NullPointerException when called outside the view's lifetime, such as after
     * onDestroyView.
     */
    private final FaqAnswerBinding getBinding() {
        FaqAnswerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public static final class Companion {

        public final FaqAnswerFragment create() {
            return new FaqAnswerFragment();
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
