/*
 * Hosts the three onboarding pages in a ViewPager and relays their next presses to the presenter.
 * onViewCreated makes the page list and subscribes the presenter, which calls back into setupPages
 * to fill the list and attach the adapter. currentPage tracks the shown page, whether it changed
 * by swiping or through showPage, so onNextPressed reports the right index. After the last page
 * the presenter either opens the next screen through showAccountInfo or ends the load through
 * showContent.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obromex.drivewise.network.SetupTrackerWorker;
import com.obromex.pembridge.uat.R;

import app.common.Navigation;
import app.databinding.WelcomeScreensBinding;
import app.graphql.BaseFragment;

import java.util.ArrayList;

public class WelcomeFragment extends BaseFragment<WelcomeListener> implements WelcomeView {

    private ViewPager pager;
    private TextView pounterText;
    private ArrayList<Fragment> pages;
    /**
     * Zero-based index of the shown page, passed to the presenter as the page being left.
     */
    private int currentPage;

    @Override
    public void setupPages() {
        // The order sets the flow: the permissions page comes first and the setup complete page is
        // last, so a next press there ends onboarding.
        pages.add(PermissionsFragment.newInstance());
        pages.add(WifiFragment.newInstance());
        pages.add(SetupCompleteFragment.newInstance());

        WelcomePagerAdapter pageAdapter = new WelcomePagerAdapter(getChildFragmentManager(), pages);

        // The counter starts with 1 and pages.size(), i.e. 1 and 3 here; onPageSelected rewrites
        // it with currentPage + 1.
        pounterText.setText(String.format(getString(R.string.welcomeScreens_of), 1, pages.size()));
        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                pounterText.setText(String.format(getString(R.string.welcomeScreens_of), currentPage + 1, pages.size()));
            }
        });
    }

    @Override
    public void showPage(int page) {
        // currentPage is set here as well as in onPageSelected, so it is right even before the
        // pager reports the change.
        currentPage = page;
        pager.setCurrentItem(page);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WelcomeScreensBinding binding = WelcomeScreensBinding.inflate(inflater, container, false);

        pager = binding.pager;
        pounterText = binding.counterText;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // pages must exist before presenter.subscribe, which calls setupPages.
        pages = new ArrayList<>();

        presenter.subscribe();
    }

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    public void onNextPressed() {
        // For example, on the second page with 3 pages this reports 1 and 3, and the presenter
        // shows page 2.
        presenter.onPageNavigated(currentPage, pages.size());
    }

    @Override
    public void showAccountInfo(String deviceId, String uuid, int colorStatus) {
        // Only the device id is used; it is empty when the vehicle has no device. The pages are
        // done, so the tracker set-up that failed before them is scheduled again.
        SetupTrackerWorker.schedule(requireContext());
        Navigation.openAppropriateScreen(getContext(), deviceId);
    }

    /**
     * Every message that ends the account load comes here; the last page, as the pager holds it,
     * shows its button again. A detached screen has no pages left to update.
     */
    @Override
    public void showContent() {
        super.showContent();
        if (isAdded()) {
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (page instanceof SetupCompleteFragment) {
                    ((SetupCompleteFragment) page).showContent();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
