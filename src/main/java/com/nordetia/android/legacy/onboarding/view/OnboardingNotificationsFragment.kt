/*
 * Lets the user choose which push notification kinds to enable during onboarding and reports the
 * choice to the OnboardingViewModel shared with the activity. When the view is created it sets all
 * three preferences to false, so none stays enabled unless the call to action is pressed. That
 * click copies the three switch states into the view model and then reports the NOTIFICATIONS step
 * as done.
 */
package com.nordetia.android.legacy.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.OnboardingNotificationsViewBinding
import com.nordetia.android.legacy.fragments.AnalyticsFragment
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import com.nordetia.android.legacy.onboarding.viewmodel.OnboardingViewModel

class OnboardingNotificationsFragment : AnalyticsFragment() {
    private var _binding: OnboardingNotificationsViewBinding? = null

    override fun getScreenTitle() = javaClass.simpleName

    // Shared with the hosting activity
    private val viewModel: OnboardingViewModel by viewModels({ requireActivity() })

    private val binding: OnboardingNotificationsViewBinding
        get() {
            return _binding ?: throw IllegalArgumentException("Required value was null.")
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OnboardingNotificationsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs each time the view is recreated, so any preferences stored by an earlier visit are
     * reset to false again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Don't assume any push notifications should be enabled
        viewModel.setReceivePrivateMessages(false)
        viewModel.setReceivePublicMessages(false)
        viewModel.setReceiveMessageApproval(false)

        binding.notificationsCallToAction.setOnClickListener { onClickEnableNotifications()}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun onClickEnableNotifications() {
        // The three preferences are stored before onClickCallToAction so the view model already
        // has the final values when it handles the step.
        viewModel.setReceivePublicMessages(binding.publicNotificationsSwitch.isChecked)
        viewModel.setReceivePrivateMessages(binding.privateNotificationsSwitch.isChecked)
        viewModel.setReceiveMessageApproval(binding.approvalSwitch.isChecked)
        viewModel.onClickCallToAction(OnboardingView.NOTIFICATIONS)
    }
}
