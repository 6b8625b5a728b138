/*
 * Shows one informational web page chosen by a type string from the launching intent. onCreate
 * turns the type into a toolbar title with titleFor, reuses the WebPageFragment in the content
 * frame or adds one, and binds a DocumentPresenter to it with the same type. onResume logs a
 * screen name from that type, and the back key is handed to the fragment. The same nine type keys
 * appear in titleFor and in onResume, so a new page type needs both switches updated.
 */
package com.obromex.drivewise.screens.contentpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.obromex.pembridge.uat.R;

import app.navigation.NavigationDrawerActivity;
import app.common.Analytics;
import app.common.Navigation;
import web.DocumentPresenter;
import web.WebPageFragment;

public class ContentPageActivity extends NavigationDrawerActivity {

    /**
     * Kept as a field so onKeyDown can hand back presses to the fragment.
     */
    private WebPageFragment webPageFragment;
    /**
     * Read in onCreate and reused by onResume for the analytics screen name.
     */
    private String type;

    public static void launch(Context c, String type) {
        Intent intent = new Intent(c, ContentPageActivity.class);
        intent.putExtra("type", type);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");

        setTitle(titleFor(type));
        webPageFragment = (WebPageFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (webPageFragment == null) {
            webPageFragment = WebPageFragment.newInstance();
            Navigation.addFragment(getSupportFragmentManager(), webPageFragment, R.id.contentFrame);
        }
        new DocumentPresenter(type, webPageFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is consumed, and the fragment's goBackOrFinish decides
        // what follows; every other key event goes to the superclass.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            webPageFragment.goBackOrFinish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null type logs no screen view, while any unknown non-null type logs Learn More.
        // Example: "faq" logs Learn More; a missing extra logs nothing.
        if (type != null) {
            switch (type) {
                case "braking":
                    Analytics.logScreenView(getClass().getSimpleName(), "Braking");
                    break;
                case "speeding":
                    Analytics.logScreenView(getClass().getSimpleName(), "Speeding");
                    break;
                case "time_of_day":
                    Analytics.logScreenView(getClass().getSimpleName(), "Time of Day");
                    break;
                case "phone_usage":
                    Analytics.logScreenView(getClass().getSimpleName(), "Phone Usage");
                    break;
                case "phone_calls":
                    Analytics.logScreenView(getClass().getSimpleName(), "Phone Call");
                    break;
                case "driver_score":
                    Analytics.logScreenView(getClass().getSimpleName(), "Driver Score");
                    break;
                case "phone_events_info":
                    Analytics.logScreenView(getClass().getSimpleName(), "Phone Event Info");
                    break;
                case "scoring_details":
                    Analytics.logScreenView(getClass().getSimpleName(), "Scoring Details");
                    break;
                case "tbyb_details":
                    Analytics.logScreenView(getClass().getSimpleName(), "Details");
                    break;
                default:
                    Analytics.logScreenView(getClass().getSimpleName(), "Learn More");
            }
        }
    }

    /**
     * Starts from learnMore_title, which stays the result for a null or unmatched type; each
     * matched key swaps in its own string resource id.
     */
    private int titleFor(String type) {
        int title = R.string.learnMore_title;
        if (type != null) {
            switch (type) {
                case "braking":
                    title = R.string.discountScore_braking;
                    break;
                case "speeding":
                    title = R.string.discountScore_speeding;
                    break;
                case "time_of_day":
                    title = R.string.discountScore_timeOfDay;
                    break;
                case "phone_usage":
                    title = R.string.discountScore_phoneUsage;
                    break;
                case "phone_calls":
                    title = R.string.discountScore_callUsage;
                    break;
                case "driver_score":
                    title = R.string.learnMore_driverScore;
                    break;
                case "phone_events_info":
                    title = R.string.learnMore_phoneEventsInfo;
                    break;
                case "scoring_details":
                    title = R.string.learnMore_scoringDetails;
                    break;
                // This title differs from the analytics name for the same key, which is just
                // Details.
                case "tbyb_details":
                    title = R.string.tbybDetails_detailsTitle;
                    break;
            }
        }
        return title;
    }
}
