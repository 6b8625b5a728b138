/*
 * Hosts the FAQ list in the navigation-drawer activity. It reuses or adds a FaqListFragment in the
 * content frame, then builds a FaqListPresenter for it from the dependency provider and an FAQ
 * repository on the shared client. It logs a screen view on each resume.
 */
package com.obromex.drivewise.screens.faq.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.pembridge.uat.R;

import app.api.parsers.DriveWiseRepository;

import di.DependencyProvider;

import faq.list.FaqListPresenter;

import app.navigation.NavigationDrawerActivity;

import app.faq.FaqRepository;

import app.common.Analytics;
import app.common.Navigation;

public final class FaqActivity extends NavigationDrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice. Anything in the frame that is not a FaqListFragment counts as absent.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        FaqListFragment listFragment = null;
        if (fragment instanceof FaqListFragment) {
            listFragment = (FaqListFragment) fragment;
        }
        FaqListFragment listFragment2 = listFragment;
        if (listFragment2 == null) {
            listFragment2 = FaqListFragment.companion.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), listFragment2, R.id.contentFrame);
        }
        new FaqListPresenter(listFragment2, DependencyProvider.getInstance(), new FaqRepository(DriveWiseRepository.getInstance().getClient()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(FaqActivity.class.getSimpleName(), "FAQ");
    }
}
