/*
 * Shows the profile-connection step of onboarding and sends its two button taps to the
 * activity-scoped onboarding view model. The connect button calls the view model directly. The
 * skip button first logs an analytics event built by the view model's event builder, then reports
 * the step as done. The binding exists only between onCreateView and onDestroyView, so all view
 * access must fall within that window.
 */
package com.nordetia.android.legacy.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.OnboardingProfileConnectionViewBinding
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import com.nordetia.android.legacy.onboarding.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingProfileConnectionFragment : Hilt_OnboardingProfileConnectionFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after the view is torn down.
     */
    private var _binding: OnboardingProfileConnectionViewBinding? = null

    /**
     * This non-null accessor throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding: OnboardingProfileConnectionViewBinding
        get() = _binding!!

    // Shared with the hosting activity so all onboarding screens use the same view model
    private val viewModel: OnboardingViewModel by viewModels({ requireActivity() })

    @Inject lateinit var analyticsProvider: Analytics.AnalyticsProvider

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardingProfileConnectionViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            connectProfileButton.setOnClickListener { viewModel.onClickProfileConnection() }

            skipButton.setOnClickListener {
                val event = viewModel.onboardingAnalyticsEventBuilder
                    .skippedProfileConnection()
                    .build()
                // The skip event is logged before onClickCallToAction, so it is sent ahead of
                // whatever that call triggers.
                analyticsProvider.log(event)

                viewModel.onClickCallToAction(OnboardingView.PROFILE_CONNECTION)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
