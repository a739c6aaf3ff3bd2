/*
 * Fragment for the onboarding profile-connection step, which wires two buttons to a view model and
 * logs analytics when the user skips. The view model is built lazily by createViewModelLazy from
 * the store producer and factory producer made from this fragment. Connect delegates straight to
 * the view model. Skip first logs a skip event and then reports the call to action for the
 * profile-connection view.
 */
package com.nordetia.android.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.di.InjectableFragmentBindViewModelFromParentClosure
import com.nordetia.android.common.di.InjectableFragmentClosure49
import com.nordetia.android.onboarding.model.OnboardingView
import com.nordetia.android.onboarding.viewmodel.OnboardingViewModel
import com.nordetia.android.views.components.FlatButton
import com.nordetia.android.views.components.OutlineButton
import javax.inject.Inject

class OnboardingProfileConnectionFragment : InjectableFragment() {
    private val viewModel: OnboardingViewModel by createViewModelLazy(
        OnboardingViewModel::class,
        InjectableFragmentClosure49(this),
        InjectableFragmentBindViewModelFromParentClosure(this)
    )
    private val layoutResourceId = R.layout.onboarding_profile_connection_view

    /**
     * Injected lateinit fields must be set before a skip click, or reading them throws.
     */
    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var hostContext: OnboardingActivity

    /**
     * Uses the runtime class's simple name, so a subclass reports its own name.
     */
    override fun getScreenTitle(): String = this::class.java.simpleName

    override fun getLayoutResourceId(): Int = layoutResourceId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView throws if no view exists; here super.onViewCreated has already run with the
        // created view.
        requireView().findViewById<OutlineButton>(R.id.connect_profile_button).apply {
            setOnClickListener {
                viewModel.onClickProfileConnection()

            }
        }
        requireView().findViewById<FlatButton>(R.id.skip_button).apply {
            setOnClickListener {
                // The skip event is logged before the view model handles the call to action.
                analyticsProvider.log(viewModel.onboardingAnalyticsEventBuilder.skippedProfileConnection().build())
                viewModel.onClickCallToAction(OnboardingView.PROFILE_CONNECTION)
            }
        }
    }
}
