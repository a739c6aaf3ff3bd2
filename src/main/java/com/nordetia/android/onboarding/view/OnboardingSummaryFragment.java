/*
 * Displays the final onboarding page and sends taps on its call-to-action container to the
 * OnboardingViewModel shared through the hosting activity. The tap is tagged with
 * OnboardingView.SUMMARY so the view model knows which page it came from.
 */
package com.nordetia.android.onboarding.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.common.di.InjectableFragment;
import com.nordetia.android.onboarding.model.OnboardingView;
import com.nordetia.android.onboarding.viewmodel.OnboardingViewModel;

import javax.inject.Inject;

public class OnboardingSummaryFragment extends InjectableFragment {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    @Inject
    protected OnboardingActivity hostContext;
    private OnboardingViewModel viewModel;

    @Override
    protected String getScreenTitle() {
        // Gives the simple class name, "OnboardingSummaryFragment", as the title.
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to hostContext rather than this fragment means the same OnboardingViewModel
        // instance is returned here and to the other pages that use the same activity as owner.
        viewModel = new ViewModelProvider(hostContext, viewModelFactory).get(OnboardingViewModel.class);
    }

    @OnClick(R.id.summary_call_to_action_container)
    void onClickCallToAction() {
        viewModel.onClickCallToAction(OnboardingView.SUMMARY);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.onboarding_summary_view;
    }
}
