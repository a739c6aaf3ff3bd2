/*
 * Runs the help and resources screen. On creation it inflates the layout, logs a screen-view
 * event, sets up the toolbar, attaches a tinted trailing icon to four link rows, and registers
 * click listeners and an event observer. Taps are not handled in place: each listener calls the
 * view model, which emits a SettingsHelpUIEvent on uiEventLiveData. The observer then maps each
 * event type to an action, which is opening a web link, starting a support email or opening the
 * phone app.
 */
package com.nordetia.android.settings.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.lifecycle.ViewModelLazy

import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure64
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.extensions.tintDrawable
import com.nordetia.android.settings.analytics.SettingsEvent
import com.nordetia.android.settings.view.help.SettingsHelpUIEvent
import com.nordetia.android.settings.viewmodel.SettingsHelpViewModel
import com.nordetia.android.util.PhoneUtils
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.WebUtils
import com.nordetia.android.util.email.EmailUtils

import javax.inject.Inject

class SettingsHelpActivity : SproutBaseActivity() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    /**
     * Uses the runtime class's simple name, so a subclass would report its own name.
     */
    override fun getScreenTitle(): String {
        return this::class.java.simpleName
    }

    // Activity-scoped view model built through the injected factory
    private val viewModel: SettingsHelpViewModel by ViewModelLazy(
        SettingsHelpViewModel::class,
        InjectableActivityClosure64(this),
        InjectableActivityBindViewModelClosure(this)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_help_activity)
        // Logged on every onCreate, including recreation, since savedInstanceState is not checked.
        analyticsProvider.log(SettingsEvent.HelpAndResourcesScreenView)

        setup()
    }

    /**
     * The Up arrow enabled in setupToolbar is consumed as back navigation. A null item has a null
     * id and goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * setupIcons and setClickListeners look views up by id, so this must run after setContentView
     * in onCreate.
     */
    private fun setup() {
        setupToolbar()
        setupIcons()
        setClickListeners()
        setupObservers()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.help_and_resources)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The color is resolved first and passed through let into tintDrawable. If getDrawable returns
     * null, the safe call leaves externalLinkDrawable null and the rows get no trailing icon.
     */
    private fun setupIcons() {
        val externalLinkDrawable = ResourceUtil
            .getColor(this, R.color.neutral_400)
            .let { getDrawable(R.drawable.fa_5_mobile_24_px_external_link)?.tintDrawable(it) }

        // Slots are start, top, end, bottom, so only the third is filled. The same drawable object
        // is reused for all four rows. The email and call rows get no icon.
        findViewById<TextView>(R.id.help_center_view).setCompoundDrawablesWithIntrinsicBounds(null, null, externalLinkDrawable, null)
        findViewById<TextView>(R.id.product_updates_view).setCompoundDrawablesWithIntrinsicBounds(null, null, externalLinkDrawable, null)
        findViewById<TextView>(R.id.sprout_blog_view).setCompoundDrawablesWithIntrinsicBounds(null, null, externalLinkDrawable, null)
        findViewById<TextView>(R.id.privacy_policy_view).setCompoundDrawablesWithIntrinsicBounds(null, null, externalLinkDrawable, null)
    }

    /**
     * Each listener only forwards the tap to the view model. Nothing opens until the matching
     * event comes back through uiEventLiveData.
     */
    private fun setClickListeners() {
        findViewById<TextView>(R.id.help_center_view).setOnClickListener { viewModel.onClickHelpCenter() }
        findViewById<TextView>(R.id.product_updates_view).setOnClickListener { viewModel.onClickProductUpdates() }
        findViewById<TextView>(R.id.sprout_blog_view).setOnClickListener { viewModel.onClickSproutBlog() }
        findViewById<TextView>(R.id.privacy_policy_view).setOnClickListener { viewModel.onClickPrivacyPolicy() }
        findViewById<TextView>(R.id.email_us_view).setOnClickListener { viewModel.onClickEmailUs() }
        findViewById<TextView>(R.id.call_us_view).setOnClickListener { viewModel.onClickCallUs() }
    }

    private fun setupObservers() {
        // Each branch passes a fixed target and this activity as context to a utility. Four events
        // open web links, one starts a support email and one opens the phone app with a number.
        viewModel.uiEventLiveData.observe(this, EventObserver {
            when (it) {
                is SettingsHelpUIEvent.OpenHelpCenter -> WebUtils.openWebLink(this, "https://support.company.example/hc/en-us")
                is SettingsHelpUIEvent.OpenProductUpdates -> WebUtils.openWebLink(this, "https://company.example/insights/release/")
                is SettingsHelpUIEvent.OpenSproutBlog -> WebUtils.openWebLink(this, "https://company.example/insights/")
                is SettingsHelpUIEvent.OpenPrivacyPolicy -> WebUtils.openWebLink(this, "https://company.example/privacy-policy/")
                is SettingsHelpUIEvent.OpenEmailUs -> EmailUtils.startSupportEmailActivity(this, "support@company.example")
                is SettingsHelpUIEvent.OpenContactUs -> PhoneUtils.openPhoneApp(this, "15550100199")
            }
        })
    }

}
