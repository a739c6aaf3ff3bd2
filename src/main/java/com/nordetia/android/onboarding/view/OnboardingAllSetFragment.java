/*
 * Final onboarding page, whose two buttons for viewing the inbox and composing a message are
 * forwarded to the view model it shares with OnboardingActivity.
 */
package com.nordetia.android.onboarding.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.common.di.InjectableFragment;
import com.nordetia.android.onboarding.viewmodel.OnboardingViewModel;

import javax.inject.Inject;

public class OnboardingAllSetFragment extends InjectableFragment {

    @Inject protected OnboardingActivity parentActivity;
    @Inject protected ViewModelProvider.Factory viewModelFactory;
    private OnboardingViewModel viewModel;

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The owner is the injected parent activity rather than this fragment, so this is the same
        // instance the activity and the other onboarding pages use.
        viewModel = new ViewModelProvider(parentActivity, viewModelFactory).get(OnboardingViewModel.class);
    }

    /**
     * What the inbox and compose actions do is decided by OnboardingViewModel; this fragment only
     * reports the click.
     */
    @OnClick(R.id.view_my_inbox_button)
    void onClickViewMyInboxButton() {
        viewModel.onClickAllSetInbox();
    }

    @OnClick(R.id.compose_message_button)
    void onClickComposeMessageButton() {
        viewModel.onClickAllSetCompose();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.onboarding_all_set_view;
    }
}
