/*
 * Shows the onboarding pages in a pager whose page list comes from the view model. When that list
 * arrives, the activity builds the adapter and then registers the transition, event and error
 * handling that depends on it. Swiping is disabled, so pages change only when the view model
 * requests a transition. Profile connection runs as a separate activity started for a result, and
 * an OK result advances onboarding as if its call to action had been clicked.
 */
package com.nordetia.android.legacy.onboarding.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.ActivityOnboardingBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.onboarding.model.OnboardingEvent
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import com.nordetia.android.legacy.onboarding.viewmodel.OnboardingViewModel
import com.nordetia.android.legacy.profileconnection.analytics.ProfileConnectionEvent
import com.nordetia.android.legacy.profileconnection.view.ProfileConnectionActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * onActivityResult matches this code to recognise results from the profile connection flow.
 */
const val REQUEST_CODE_PROFILE_CONNECTION_FLOW = 0

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    private val viewModel: OnboardingViewModel by viewModels()

    lateinit var binding: ActivityOnboardingBinding
    /**
     * It is assigned only inside the page-list observer, so any code that reads it needs the page
     * list to have arrived first.
     */
    lateinit var pagerAdapter: OnboardingPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setup runs here, after the adapter is built, because the observers it registers look up
        // pages in pagerAdapter.
        viewModel.onboardingViewsLiveData.observe(this) { onboardingViews ->
            pagerAdapter = OnboardingPagerAdapter(
                this@OnboardingActivity,
                *onboardingViews.toTypedArray()
            )
            binding.viewPager.adapter = pagerAdapter
            // The user cannot swipe, so only view-model transitions move the pager.
            binding.viewPager.isUserInputEnabled = false
            setup()
        }
        binding.closeButton.setColorFilter(getColor(R.color.black_transparent_background))
        binding.closeButton.setOnClickListener {
            onClickClose()
        }
    }

    /**
     * super is not called, so the back button never leaves onboarding. The user exits only through
     * the close button or a Finish event.
     */
    override fun onBackPressed() {
        // Do nothing intentionally.
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves the user on the current page.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PROFILE_CONNECTION_FLOW) {
            // Treat as if the user clicked the Profile Connection CTA and
            // continue on to the next screen in Onboarding.
            viewModel.onClickCallToAction(OnboardingView.PROFILE_CONNECTION)
        }
    }

    private fun onClickClose() {
        val currentViewPagerPosition = binding.viewPager.currentItem
        // This translates the pager index into an OnboardingView, so the view model receives a
        // page rather than a position.
        val currentView = pagerAdapter.getPageFor(currentViewPagerPosition)
        viewModel.onClickClose(currentPage = currentView)
    }

    private fun setup() {
        setupPageTransitions()
        setupOboardingEventHandling()
        setupErrorHandling()
    }

    private fun setupOboardingEventHandling() {
        viewModel.onboardingEventLiveData.observe(
            this,
            EventObserver { onboardingEvent ->
                when (onboardingEvent) {
                    is OnboardingEvent.StartProfileConnection -> {
                        val profileConnectionIntent =
                            Intent(this, ProfileConnectionActivity::class.java)
                        // The flow is started for a result, so its completion comes back through
                        // onActivityResult.
                        startActivityForResult(
                            profileConnectionIntent,
                            REQUEST_CODE_PROFILE_CONNECTION_FLOW
                        )
                        val event = ProfileConnectionEvent.ConnectProfilesScreenView(fromOnboarding = true)
                        analyticsProvider.log(event)
                    }
                    is OnboardingEvent.Finish -> finish()
                }
            }
        )
    }

    private fun setupPageTransitions() {
        viewModel.transitionToPageLiveData.observe(
            this,
            EventObserver { onboardingViewToTransitonTo ->
                val indexOfViewToTransitionTo =
                    pagerAdapter.getPositionFor(onboardingViewToTransitonTo)
                // getPositionFor returns NO_POSITION (-1) for a view that is not in the adapter,
                // and such a request is ignored instead of moving the pager to an invalid index.
                if (indexOfViewToTransitionTo != RecyclerView.NO_POSITION) {
                    binding.viewPager.setCurrentItem(indexOfViewToTransitionTo)
                }
            }
        )
    }

    private fun setupErrorHandling() {
        // This passes the view model its own shared error flow. What happens to the collected
        // errors is decided inside the view model.
        viewModel.subscribeToNetworkErrorSource(viewModel.apiErrorSharedFlow)
    }
}
