/*
 * Hosts the single sign-on flow as a pager of pages that the user cannot swipe between, driven by
 * events from an SSOViewModel. An intent extra chooses reauth mode in onCreate, and that mode then
 * picks which adapter the pager gets. Pages change only when a UI event arrives or when back is
 * pressed. Ending the flow either closes this screen or restarts the app at SplashActivity.
 */
package com.nordetia.android.legacy.auth.sso.view

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import androidx.activity.viewModels
import com.nordetia.android.databinding.SsoActivityBinding
import com.nordetia.android.legacy.activities.SplashActivity
import com.nordetia.android.legacy.auth.sso.viewmodel.SSOViewModel
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.util.EmailIntentGenerator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SSOActivity : Hilt_SSOActivity() {

    lateinit var binding: SsoActivityBinding
    /**
     * Both adapters are built up front, but only one is attached to the pager, depending on the
     * mode.
     */
    private val viewPagerAdapter = SSOViewPagerAdapter(this)
    private val interruptViewPagerAdapter = SSOInterruptViewPagerAdapter(this)
    private val viewModel: SSOViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        super.onCreate(savedInstanceState)
        // This has to run before setup(), because setupViewPager reads isReauthMode to pick the
        // adapter.
        viewModel.isReauthMode = intent.getBooleanExtra(EXTRA_KEY_IS_REAUTH_MODE, false)
        binding = SsoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setup()
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    private fun setup() {
        setupViewPager()
        setupObservers()
    }

    private fun setupViewPager() {
        // With swiping off, the page moves only through the observers below and handleBackPress.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = if (viewModel.isReauthMode) interruptViewPagerAdapter else viewPagerAdapter
    }

    // Pager positions: 0 = start of the flow, 1 = IDP page, 2 = error page
    private fun setupObservers() {
        viewModel.uiEventLiveData.observe(this, EventObserver { event ->
            when (event) {
                is SSOUIEvent.NavigateToIdp -> binding.viewPager.currentItem = 1
                is SSOUIEvent.RestartSSOFlow -> binding.viewPager.currentItem = 0
                is SSOUIEvent.ShowSSOErrorState -> binding.viewPager.currentItem = 2
                is SSOUIEvent.EndSSOFlow -> {
                    // When the session resumes, this screen just closes and the user returns to
                    // whatever launched it; otherwise SplashActivity is opened as a new task with
                    // CLEAR_TOP.
                    if (event.shouldResumeSession) {
                        finish()
                    } else {
                        val intent = Intent(this, SplashActivity::class.java)
                            .addFlags(FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
                is SSOUIEvent.StartContactUsFlow -> startActivity(EmailIntentGenerator.generateDeviceDetailsIntent(
                    event.email,
                    event.subject,
                    event.body
                ))
                // Error messages come through uiErrorLiveData, which the login page shows.
                is SSOUIEvent.ShowErrorMessage -> Unit
            }
        })
    }

    /**
     * From page 1 or 2, back returns to page 0. On page 0, back leaves the screen only outside
     * reauth mode, so in reauth mode the flow can only be left through EndSSOFlow.
     */
    private fun handleBackPress() {
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = 0
        } else {
            if (!viewModel.isReauthMode) super.onBackPressed()
        }
    }

    companion object {
        /**
         * Intent that opens the abridged SSO flow so the user can re-authenticate with their IDP.
         */
        @JvmStatic
        fun getSSOReAuthIntent(origin: Context): Intent {
            // The true flag set here is what onCreate reads into isReauthMode.
            return Intent(origin, SSOActivity::class.java).putExtra(EXTRA_KEY_IS_REAUTH_MODE, true)
        }
    }
}

/**
 * This one key is shared by the intent builder and onCreate, so both sides agree.
 */
private const val EXTRA_KEY_IS_REAUTH_MODE = "extra_is_reauth_mode"
