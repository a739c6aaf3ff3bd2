/*
 * Hosts the onboarding flow as a pager of pages driven by the shared OnboardingViewModel. onCreate
 * waits for the view model's page list and builds the pager adapter from it. Only then does it
 * wire up page transitions, flow events and error reporting, so those observers can rely on
 * pagerAdapter being set. The view model emits pages to jump to and events that either launch
 * profile connection or close the flow, and the activity reports clicks and the profile connection
 * result back to it.
 */
package com.nordetia.android.onboarding.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.activities.SproutBaseActivity;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.api.NetworkErrorHelper;
import com.nordetia.android.common.livedata.EventObserver;
import com.nordetia.android.common.views.SwipeableViewPager;
import com.nordetia.android.models.SproutApiError;
import com.nordetia.android.onboarding.model.OnboardingEvent;
import com.nordetia.android.onboarding.model.OnboardingView;
import com.nordetia.android.onboarding.viewmodel.OnboardingViewModel;
import com.nordetia.android.profileconnection.analytics.ProfileConnectionEvent;
import com.nordetia.android.profileconnection.view.ProfileConnectionActivity;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class OnboardingActivity extends SproutBaseActivity  {

    /**
     * Matched in onActivityResult to recognise the return from the profile connection screen.
     */
    private static final int REQUEST_CODE_PROFILE_CONNECTION_FLOW = 0;

    @Inject protected ViewModelProvider.Factory viewModelFactory;
    @Inject protected Analytics.AnalyticsProvider analyticsProvider;
    @Inject protected NetworkErrorHelper networkErrorHelper;
    @BindView(R.id.view_pager) SwipeableViewPager viewPager;

    private OnboardingViewModel viewModel;
    private OnboardingPagerAdapter pagerAdapter;

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);

        // The fragments build their ViewModelProvider with this activity as owner, so they share
        // this same view model instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel.class);

        // setup runs inside this observer, so the page observers are registered only once a page
        // list has arrived and the adapter is in place.
        viewModel.getOnboardingViewsLiveData().observe(this, views -> {
            OnboardingView[] arr = views.toArray(new OnboardingView[views.size()]);
            pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(), arr);
            viewPager.setAdapter(pagerAdapter);

            setup();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from profile connection is forwarded, as a call to action on
        // that page; any other result does nothing here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PROFILE_CONNECTION_FLOW) {
            viewModel.onClickCallToAction(OnboardingView.PROFILE_CONNECTION);
        }
    }

    @OnClick(R.id.close_button)
    void onClickClose() {
        // Passes along the page currently showing so the view model can react to a close from that
        // specific page.
        OnboardingView onboardingView = pagerAdapter.getPageFor(viewPager.getCurrentItem());
        viewModel.onClickClose(onboardingView);
    }

    private void setup() {
        setupPageTransitions();
        setupOboardingEventHandling();
        setupErrorHandling();
    }

    private void setupOboardingEventHandling() {
        viewModel.getOnboardingEventLiveData().observe(this, new EventObserver<>(onboardingEvent -> {
            // StartProfileConnection opens the profile connection screen for a result handled in
            // onActivityResult and logs a screen view. Finish closes this activity, and any other
            // event type is ignored.
            if (onboardingEvent instanceof OnboardingEvent.StartProfileConnection) {
                Intent profileConnectionIntent = new Intent(this, ProfileConnectionActivity.class);
                startActivityForResult(profileConnectionIntent, REQUEST_CODE_PROFILE_CONNECTION_FLOW);

                ProfileConnectionEvent.ConnectProfilesScreenView event = new ProfileConnectionEvent.ConnectProfilesScreenView(true);
                analyticsProvider.log(event);
            } else if (onboardingEvent instanceof OnboardingEvent.Finish) {
                finish();
            }
            // EventObserver takes a Kotlin function returning Unit, hence Unit.INSTANCE.
            return Unit.INSTANCE;
        }));
    }

    private void setupPageTransitions() {
        viewModel.getTransitionToPageLiveData().observe(this, new EventObserver<>(view -> {
            // -1 means no move; WELCOME and EMPTY never set page, so a request for either leaves
            // the pager unchanged.
            int page = -1;
            if (view == OnboardingView.PROFILE_CONNECTION) {
                page = pagerAdapter.getPositionFor(OnboardingView.PROFILE_CONNECTION);
            } else if (view == OnboardingView.SUMMARY) {
                page = pagerAdapter.getPositionFor(OnboardingView.SUMMARY);
            } else if (view == OnboardingView.NOTIFICATIONS) {
                page = pagerAdapter.getPositionFor(OnboardingView.NOTIFICATIONS);
            } else if (view == OnboardingView.ALL_SET) {
                page = pagerAdapter.getPositionFor(OnboardingView.ALL_SET);
            }
            if (page != -1) {
                viewPager.setCurrentItem(page);
            }
            return Unit.INSTANCE;
        }));
    }

    private void setupErrorHandling() {
        Observable<SproutApiError> observable = viewModel.getApiErrorObservable();
        safeSubscribe(networkErrorHelper.subscribeToErrorSource(observable));
    }


    /**
     * Back presses are swallowed, so back cannot dismiss onboarding; leaving goes through the
     * close button or a Finish event from the view model.
     */
    @Override
    public void onBackPressed() {
        //Do nothing
    }
}
