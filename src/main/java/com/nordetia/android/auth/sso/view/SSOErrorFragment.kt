/*
 * Shows the SSO error screen. When the view is created, it logs a screen-view analytics event,
 * wires the contact-us button to the error view manager and copies that manager's error code into
 * a text view. The manager is read from the SSOViewModel held by the injected SSOActivity, so its
 * state is tied to that activity rather than to this fragment's view.
 */
package com.nordetia.android.auth.sso.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.auth.sso.viewmanager.SSOErrorViewManager
import com.nordetia.android.auth.sso.viewmodel.SSOViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView
import javax.inject.Inject

class SSOErrorFragment : InjectableFragment() {

    @Inject lateinit var analyticsProvider: Analytics.AnalyticsProvider
    /**
     * Used as the ViewModelStore owner below, so it must be injected before viewManager is first
     * read.
     */
    @Inject lateinit var hostContext: SSOActivity

    override val layoutResourceId = R.layout.sso_error_view
    override val screenTitle: String
        get() = javaClass.simpleName
    override fun useButterKnife() = false

    /**
     * Lazy with no locking, since it is only read from onViewCreated and its callbacks on the main
     * thread; the first read builds or fetches the activity-scoped SSOViewModel through the
     * inherited viewModelFactory.
     */
    private val viewManager: SSOErrorViewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory).get(SSOViewModel::class.java)
            .errorViewManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Runs from onViewCreated, so requireView and viewLifecycleOwner are valid for all three
     * steps.
     */
    private fun setup() {
        analyticsProvider.log(AuthAnalyticsEvent.SSOErrorScreenViewAnalyticsEvent)
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FilledButtonView>(R.id.contact_us_button)
            .setOnClickListener {
                viewManager.onClickContactUs()
            }
    }

    private fun setupObservers() {
        // Tied to the view's lifecycle, so the observer is dropped on onDestroyView; a re-created
        // view observes again and receives the latest error code at once.
        viewManager.errorCodeLiveData.observe(viewLifecycleOwner) { errorCode ->
            requireView().findViewById<TextView>(R.id.error_code_view).text = errorCode.toString()
        }
    }
}
