/*
 * Shows the closing summary step of onboarding. Tapping its call-to-action container reports the
 * SUMMARY step to the activity-scoped onboarding view model. The binding is created in
 * onCreateView and dropped in onDestroyView, so the listener set in onViewCreated only touches
 * views inside that window.
 */
package com.nordetia.android.legacy.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.OnboardingSummaryViewBinding
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import com.nordetia.android.legacy.onboarding.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSummaryFragment : Hilt_OnboardingSummaryFragment() {

    private var _binding: OnboardingSummaryViewBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException, not NullPointerException, when the binding
     * is read outside the view lifecycle.
     */
    private val binding: OnboardingSummaryViewBinding
        get() = requireNotNull(_binding)

    // Shared with the hosting activity so all onboarding screens use the same view model
    private val viewModel: OnboardingViewModel by viewModels({ requireActivity() })

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardingSummaryViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The listener sits on the whole container, so a tap anywhere in that area triggers
            // the call to action.
            summaryCallToActionContainer.setOnClickListener { onClickCallToAction() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onClickCallToAction() {
        viewModel.onClickCallToAction(OnboardingView.SUMMARY)
    }
}
