/*
 * Shows the SSO interrupt screen, with continue and logout buttons backed by an activity-scoped
 * SSOViewModel. Its view binding lives from onCreateView to onDestroyView. In between, setup logs
 * a screen-view event, wires the buttons and observes the view model's request state. While that
 * state is Loading, both buttons are disabled and continue shows its progress bar; any other state
 * enables them again.
 */
package com.nordetia.android.legacy.auth.sso.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.SsoInterruptViewBinding
import com.nordetia.android.legacy.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.legacy.auth.sso.viewmodel.SSOViewModel
import com.nordetia.android.legacy.common.DataRequestState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SSOInterruptFragment : Hilt_SSOInterruptFragment() {

    @Inject lateinit var analyticsProvider: Analytics.AnalyticsProvider

    override fun getScreenTitle(): String = javaClass.simpleName

    private var _binding: SsoInterruptViewBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read while _binding is null.
     */
    private val binding: SsoInterruptViewBinding
        get() = checkNotNull(_binding) // valid between onCreateView and onDestroyView

    /**
     * Shares the activity-scoped SSOViewModel with the other SSO pages.
     */
    private val viewModel: SSOViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SsoInterruptViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference to the old view hierarchy is
        // released here.
        _binding = null
    }

    private fun setup() {
        analyticsProvider.log(AuthAnalyticsEvent.SSOInterruptScreenViewAnalyticsEvent)
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.continueButton.setOnClickListener {
            // Hides any earlier error before a new attempt, so it does not stay visible while the
            // request runs.
            binding.genericErrorView.visibility = View.GONE
            viewModel.onClickContinue()
        }
        binding.logoutButton.setOnClickListener {
            viewModel.logout()
        }
    }

    private fun setupObservers() {
        // For example, Loading gives isLoading true, which disables both buttons and shows the
        // progress bar; a later non-Loading state reverses both.
        viewModel.dataRequestStateLiveData.observe(viewLifecycleOwner) {
            val isLoading = it is DataRequestState.Loading
            toggleFields(!isLoading)
            binding.continueButton.toggleProgressBar(isLoading)
        }
    }

    private fun toggleFields(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
        binding.logoutButton.isEnabled = enabled
    }
}
