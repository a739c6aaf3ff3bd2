/*
 * Shows the help and resources screen and logs a screen-view event when it is created. It sets up
 * a toolbar with an up button and puts a tinted external-link icon on the four web rows. Every row
 * tap goes to SettingsHelpViewModel, which answers through uiEventLiveData. The observer maps each
 * event to a web page, a support email or the phone app. Control runs from view to view model to
 * event to activity, so a tap opens nothing until setupObservers has registered the observer.
 */
package com.nordetia.android.legacy.settings.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.SettingsHelpActivityBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.extensions.tintDrawable
import com.nordetia.android.legacy.extensions.openWebLink
import com.nordetia.android.legacy.settings.analytics.SettingsEvent
import com.nordetia.android.legacy.settings.ui.help.SettingsHelpUIEvent
import com.nordetia.android.legacy.settings.viewmodel.SettingsHelpViewModel
import com.nordetia.android.legacy.util.PhoneUtils
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.email.EmailUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These targets are only read by the observer in setupObservers. The phone number is kept as a
 * bare digit string for PhoneUtils.
 */
private const val HELP_CENTER_URL = "https://help.vendor.example/hc/en-us"
private const val PRODUCT_UPDATE_URL = "https://vendor.example/insights/release/"
private const val SPROUT_BLOG_URL = "https://vendor.example/insights/"
private const val PRIVACY_POLICY_URL = "https://vendor.example/privacy-policy/"
private const val SPROUT_EMAIL = "support@vendor.example"
private const val SPROUT_PHONE = "15555550100"

@AndroidEntryPoint
class SettingsHelpActivity : Hilt_SettingsHelpActivity() {
    private val viewModel by viewModels<SettingsHelpViewModel>()

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    /**
     * Assigned in onCreate before setup runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsHelpActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come first because the toolbar, icon, listener and observer setup steps
        // all read binding.
        binding = SettingsHelpActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analyticsProvider.log(SettingsEvent.HelpAndResourcesScreenView)
        setup()
    }

    /**
     * The home id is the up arrow enabled in setupToolbar. It is treated like back, and returning
     * true marks the click as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun setup() {
        setupToolbar()
        setupIcons()
        setClickListeners()
        setupObservers()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.help_and_resources)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupIcons() {
        // One tinted drawable is shared by all four rows. If getDrawable returns null, the safe
        // call leaves tintedIcon null, and the rows show no end icon.
        val iconColor = ResourceUtil.getColor(this, R.color.neutral_400)
        val tintedIcon = getDrawable(R.drawable.ic_external_link)?.tintDrawable(iconColor)

        // The third argument is the right-hand (end) slot, so the icon sits after the row text.
        binding.helpCenterView.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedIcon, null)
        binding.productUpdatesView.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedIcon, null)
        binding.sproutBlogView.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedIcon, null)
        binding.privacyPolicyView.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedIcon, null)
    }

    private fun setClickListeners() {
        // Each listener only notifies the view model, which decides which event to emit.
        binding.helpCenterView.setOnClickListener {
            viewModel.onClickHelpCenter()
        }

        binding.productUpdatesView.setOnClickListener {
            viewModel.onClickProductUpdates()
        }

        binding.sproutBlogView.setOnClickListener {
            viewModel.onClickSproutBlog()
        }

        binding.privacyPolicyView.setOnClickListener {
            viewModel.onClickPrivacyPolicy()
        }

        binding.emailUsView.setOnClickListener {
            viewModel.onClickEmailUs()
        }

        binding.callUsView.setOnClickListener {
            viewModel.onClickCallUs()
        }
    }

    private fun setupObservers() {
        // Passing this as the lifecycle owner means events are delivered only while the activity
        // is active, and the observer is removed when it is destroyed.
        viewModel.uiEventLiveData.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is SettingsHelpUIEvent.OpenHelpCenter -> {
                        openWebLink(HELP_CENTER_URL)
                    }

                    is SettingsHelpUIEvent.OpenProductUpdates -> {
                        openWebLink(PRODUCT_UPDATE_URL)
                    }

                    is SettingsHelpUIEvent.OpenSproutBlog -> {
                        openWebLink(SPROUT_BLOG_URL)
                    }

                    is SettingsHelpUIEvent.OpenPrivacyPolicy -> {
                        openWebLink(PRIVACY_POLICY_URL)
                    }

                    is SettingsHelpUIEvent.OpenEmailUs -> {
                        // The two contact rows hand off to helper utilities instead of opening a
                        // web link.
                        EmailUtils.startSupportEmailActivity(this, SPROUT_EMAIL)
                    }

                    is SettingsHelpUIEvent.OpenContactUs -> {
                        // Opens the phone app with the support number.
                        PhoneUtils.openPhoneApp(this, SPROUT_PHONE)
                    }
                }
            }
        )
    }
}
