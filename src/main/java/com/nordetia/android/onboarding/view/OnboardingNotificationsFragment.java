/*
 * Notification settings page. Four switches collect which kinds of notification the user wants.
 * The call to action copies their states into the shared view model and tells it the notifications
 * step is done.
 */
package com.nordetia.android.onboarding.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.common.di.InjectableFragment;
import com.nordetia.android.onboarding.model.OnboardingView;
import com.nordetia.android.onboarding.viewmodel.OnboardingViewModel;

import javax.inject.Inject;

public class OnboardingNotificationsFragment extends InjectableFragment {

    @BindView(R.id.private_notifications_switch) Switch receivePrivateMessagesSwitch;
    @BindView(R.id.public_notifications_switch) Switch receivePublicMessagesSwitch;
    @BindView(R.id.tasks_switch) Switch receiveTasksSwitch;
    @BindView(R.id.approval_switch) Switch receiveApprovalSwitch;

    @Inject protected OnboardingActivity hostContext;
    @Inject protected ViewModelProvider.Factory viewModelFactory;
    private OnboardingViewModel viewModel;

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(hostContext, viewModelFactory).get(OnboardingViewModel.class);

        // Each time the view is created, all four flags are reset to false in the shared view
        // model, so choices count only once the call to action is pressed. For example, a user who
        // flips switches and leaves without pressing it leaves all four false.
        viewModel.setReceivePrivateMessages(false);
        viewModel.setReceivePublicMessages(false);
        viewModel.setReceiveTasks(false);
        viewModel.setReceiveMessageApproval(false);
    }

    @OnClick(R.id.notifications_call_to_action)
    void onClickEnableNotifications() {
        // Switch states are pushed before onClickCallToAction so the view model sees the final
        // choices when it acts on NOTIFICATIONS.
        viewModel.setReceivePublicMessages(receivePublicMessagesSwitch.isChecked());
        viewModel.setReceivePrivateMessages(receivePrivateMessagesSwitch.isChecked());
        viewModel.setReceiveTasks(receiveTasksSwitch.isChecked());
        viewModel.setReceiveMessageApproval(receiveApprovalSwitch.isChecked());
        viewModel.onClickCallToAction(OnboardingView.NOTIFICATIONS);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.onboarding_notifications_view;
    }

}
