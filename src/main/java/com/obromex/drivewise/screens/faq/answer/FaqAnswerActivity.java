package com.obromex.drivewise.screens.faq.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.pembridge.uat.R;

import app.answer.AnswerPresenterImpl;
import app.navigation.NavigationDrawerActivity;
import client.ApiClient;
import faq.FaqRepositoryImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.api.parsers.DriveWiseRepository;
import di.DependencyProvider;
import app.common.Analytics;
import app.common.Navigation;

/**
 * Shows one FAQ answer whose id arrives in the faq_item_id extra. It is started through
 * Companion.launch.
 */
public final class FaqAnswerActivity extends NavigationDrawerActivity {

    public static final Companion companion = new Companion(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String faqItemId = getIntent().getStringExtra("faq_item_id");
        // Throws NullPointerException when the activity is started without the id extra.
        Intrinsics.checkNotNull(faqItemId);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        FaqAnswerFragment faqAnswerFragment = null;

        // instanceof also rejects null, so a missing or foreign fragment in contentFrame leads to
        // a new FaqAnswerFragment being added.
        if (fragment instanceof FaqAnswerFragment) {
            faqAnswerFragment = (FaqAnswerFragment) fragment;
        }

        if (faqAnswerFragment == null) {
            faqAnswerFragment = FaqAnswerFragment.companion.create();
            Navigation.addFragment(getSupportFragmentManager(), faqAnswerFragment, R.id.contentFrame);
        }

        DependencyProvider dependencyProvider = DependencyProvider.get();
        Intrinsics.checkNotNullExpressionValue(dependencyProvider, "getInstance()");

        // The FAQ repository shares the client held by DriveWiseRepository.
        ApiClient client = DriveWiseRepository.getInstance().getClient();
        FaqRepositoryImpl repository = new FaqRepositoryImpl(client);
        new AnswerPresenterImpl(faqAnswerFragment, dependencyProvider, repository, faqItemId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(FaqAnswerActivity.class.getSimpleName(), "FAQ Answer");
    }

    public static final class Companion {

        public final void launch(Context context, String answerId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(answerId, "answerId");

            Intent intent = new Intent(context, FaqAnswerActivity.class);
            intent.putExtra("faq_item_id", answerId);
            context.startActivity(intent);
        }

        private Companion() {
        }

        /**
         * Lets the static field construct the companion despite its private constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
