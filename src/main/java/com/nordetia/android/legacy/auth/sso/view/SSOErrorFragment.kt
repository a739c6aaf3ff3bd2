/*
 * Shows the SSO error page and lets the user contact support. The fragment uses the SSOViewModel
 * scoped to its activity, so it shares state with SSOActivity. A button tap goes to the view
 * model, and the error code comes back through LiveData. The view binding lives only between
 * onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.auth.sso.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.SsoErrorViewBinding
import com.nordetia.android.legacy.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.legacy.auth.sso.viewmodel.SSOViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SSOErrorFragment : Hilt_SSOErrorFragment() {

    override fun getScreenTitle(): String = javaClass.simpleName

    private var _binding: SsoErrorViewBinding? = null
    private val binding: SsoErrorViewBinding
        get() = checkNotNull(_binding) // valid between onCreateView and onDestroyView

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    /**
     * Scoping to requireActivity() gives the same instance the activity observes, so a contact tap
     * here reaches its StartContactUsFlow handling.
     */
    private val viewModel: SSOViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SsoErrorViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        // This runs every time the view is created, so coming back to a recreated page logs the
        // event again.
        analyticsProvider.log(AuthAnalyticsEvent.SSOErrorScreenViewAnalyticsEvent)

        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.contactUsButton.setOnClickListener {
            viewModel.onClickContactUs()
        }
    }

    private fun setupObservers() {
        // Tying the observer to viewLifecycleOwner stops updates when the view is destroyed, so
        // the binding is never read after it has been cleared.
        viewModel.errorCodeLiveData.observe(viewLifecycleOwner) {
            binding.errorCodeView.text = it.toString()
        }
    }
}
