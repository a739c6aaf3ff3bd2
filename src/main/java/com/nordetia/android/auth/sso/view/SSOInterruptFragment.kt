package com.nordetia.android.auth.sso.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.auth.sso.viewmanager.SSOInterruptViewManager
import com.nordetia.android.auth.sso.viewmodel.SSOViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView
import javax.inject.Inject

/**
 * Lets the user continue into SSO or log out, and disables both buttons while loading.
 */
class SSOInterruptFragment : InjectableFragment() {

    @Inject lateinit var analyticsProvider: Analytics.AnalyticsProvider
    @Inject lateinit var hostContext: SSOActivity

    override val layoutResourceId = R.layout.sso_interrupt_view
    override val screenTitle: String
        get() = javaClass.simpleName

    /**
     * Shares the activity-scoped SSOViewModel with the other SSO pages; lazy so hostContext is
     * injected first.
     */
    private val viewManager: SSOInterruptViewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory).get(SSOViewModel::class.java)
            .interruptViewManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        analyticsProvider.log(AuthAnalyticsEvent.SSOInterruptScreenViewAnalyticsEvent)
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FilledButtonView>(R.id.continue_button)
            .setOnClickListener {
                // Hides any earlier error message before a new attempt starts.
                requireView().findViewById<TextView>(R.id.generic_error_view).visibility =
                    View.GONE
                viewManager.onClickContinue()
            }
        requireView().findViewById<TextView>(R.id.logout_button)
            .setOnClickListener {
                viewManager.onClickLogout()
            }
    }

    private fun setupObservers() {
        // EventObserver wraps each SSOUIEvent so a one-off event is handled once rather than
        // replayed to a recreated view.
        viewManager.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver<SSOUIEvent> {
                when (it) {
                    is SSOUIEvent.ToggleLoadingIndicator -> {
                        // Buttons are disabled while the indicator shows, so a second continue or
                        // a logout cannot start during a request.
                        toggleFields(!it.shouldDisplay)
                        requireView().findViewById<FilledButtonView>(R.id.continue_button)
                            .toggleProgressBar(it.shouldDisplay)
                    }
                }
            }
        )
    }

    private fun toggleFields(enabled: Boolean) {
        requireView().findViewById<FilledButtonView>(R.id.continue_button).isEnabled =
            enabled
        requireView().findViewById<TextView>(R.id.logout_button).isEnabled = enabled
    }
}
