/*
 * Displays the first onboarding page and forwards taps on its call-to-action container to the
 * OnboardingViewModel shared through the hosting activity. Each tap carries OnboardingView.WELCOME
 * so the view model can tell which page sent it.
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

public class OnboardingWelcomeFragment extends InjectableFragment {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    @Inject
    protected OnboardingActivity hostContext;
    private OnboardingViewModel viewModel;

    @Override
    protected String getScreenTitle() {
        // Gives the simple class name, "OnboardingWelcomeFragment", as the screen title.
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using hostContext as the owner means this page and the others obtained the same way
        // receive a single shared OnboardingViewModel. A fragment owner would give this page its
        // own instance.
        viewModel = new ViewModelProvider(hostContext, viewModelFactory).get(OnboardingViewModel.class);
    }

    @OnClick(R.id.welcome_call_to_action_container)
    void onClickCallToAction() {
        viewModel.onClickCallToAction(OnboardingView.WELCOME);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.onboarding_welcome_view;
    }
}
