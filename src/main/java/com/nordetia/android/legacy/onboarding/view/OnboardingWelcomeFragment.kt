/*
 * Inflates the welcome layout without attaching it to the container. Once the view exists, it
 * wires the call-to-action container so that each tap reaches the activity's view model.
 */
package com.nordetia.android.legacy.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.legacy.fragments.AnalyticsFragment
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import com.nordetia.android.legacy.onboarding.viewmodel.OnboardingViewModel

/**
 * First onboarding page: its call to action reports WELCOME to the view model that the host activity shares.
 */
class OnboardingWelcomeFragment : AnalyticsFragment() {

    // Shared with the hosting activity
    private val viewModel: OnboardingViewModel by viewModels({ requireActivity() })

    /**
     * Reports the class's simple name, so renaming the class changes the reported title.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.onboarding_welcome_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.welcome_call_to_action_container).setOnClickListener {
            // The view model is looked up lazily on the first tap, and requireActivity then throws
            // if the fragment is no longer attached.
            viewModel.onClickCallToAction(OnboardingView.WELCOME)
        }
    }
}
