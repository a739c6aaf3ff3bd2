/*
 * Runs the general settings screen. On creation it inflates the layout, logs a screen-view event,
 * then connects the toolbar, the switch click listeners and the LiveData observers to a lazily
 * created view model. Each control works in a loop: a tap sends the switch's new checked state to
 * the view model, and the view model's LiveData pushes state back into the switches, the global
 * pause row's loading look and visibility, and an optional developer-data panel. Every setup step
 * looks views up by id, so setup must run after setContentView.
 */
package com.nordetia.android.settings.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.ViewModelLazy

import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure62
import com.nordetia.android.settings.analytics.SettingsEvent
import com.nordetia.android.settings.viewmodel.SettingsGeneralViewModel
import com.nordetia.android.views.SproutProgressBar

import javax.inject.Inject

class SettingsGeneralActivity : SproutBaseActivity() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    /**
     * Uses the runtime class's simple name, so a subclass would report its own name rather than
     * this class's.
     */
    override fun getScreenTitle(): String {
        return this::class.java.simpleName
    }

    // Activity-scoped view model built through the injected factory
    private val viewModel: SettingsGeneralViewModel by ViewModelLazy(
        SettingsGeneralViewModel::class,
        InjectableActivityClosure62(this),
        InjectableActivityBindViewModelClosure(this)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_general_activity)
        // Logged on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not checked.
        analyticsProvider.log(SettingsEvent.SettingsScreenView)

        setup()
    }

    /**
     * A null item gives a null id, which falls through to the superclass. Only the Up arrow
     * enabled in setupToolbar is consumed here, by returning true after back navigation.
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

    private fun setup() {
        findViewById<TextView>(R.id.version_content_view).text = "7.28.1"

        // Runs before the observers are registered. That order is fine because LiveData hands its
        // latest value to a newly added observer once the activity is started, so a value set here
        // is not lost.
        viewModel.initializeGlobalPauseIfRequired()

        setupToolbar()
        setupClickListeners()
        setupObservers()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.settings_text)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupClickListeners() {
        // These are click listeners, not checked-change listeners, so they fire only on user taps.
        // The isChecked writes in setupObservers therefore do not echo back into the view model.
        // By the time the listener runs, the Switch has already toggled, so isChecked is the new
        // state.
        findViewById<Switch>(R.id.video_autoplay_switch).setOnClickListener {
            viewModel.onToggleVideoAutoPlay(findViewById<Switch>(R.id.video_autoplay_switch).isChecked)
        }
        findViewById<Switch>(R.id.trending_content_calendar_switch).setOnClickListener {
            viewModel.onToggleTrendingContent(findViewById<Switch>(R.id.trending_content_calendar_switch).isChecked)
        }
        findViewById<Switch>(R.id.global_pause_switch).setOnClickListener {
            viewModel.onToggleGlobalPause(findViewById<Switch>(R.id.global_pause_switch).isChecked)
        }
    }

    private fun setupObservers() {
        viewModel.videoAutoplayEnabledLiveData.observe(this) {
            findViewById<Switch>(R.id.video_autoplay_switch).isChecked = it
        }

        viewModel.trendingContentEnabledLiveData.observe(this) {
            findViewById<Switch>(R.id.trending_content_calendar_switch).isChecked = it
        }

        // True disables the switch, dims the row to 40% opacity and shows the progress bar. False
        // restores full opacity and hides the bar with GONE so it takes no space.
        viewModel.globalPauseLoadingLiveData.observe(this) {
            findViewById<Switch>(R.id.global_pause_switch).isEnabled = !it
            if (it) {
                findViewById<LinearLayout>(R.id.global_pause_container).alpha = 0.4f
                findViewById<SproutProgressBar>(R.id.global_pause_progress_bar).visibility = View.VISIBLE
            }
            else {
                findViewById<LinearLayout>(R.id.global_pause_container).alpha = 1.0f
                findViewById<SproutProgressBar>(R.id.global_pause_progress_bar).visibility = View.GONE
            }
        }

        // A null value means global pause is unavailable and hides its whole row. Any Boolean
        // shows the row and sets the switch; for example, false shows it unchecked.
        viewModel.globalPauseEnabledLiveData.observe(this) {
            if (it == null) {
                findViewById<LinearLayout>(R.id.global_pause_container).visibility = View.GONE
            }
            else {
                findViewById<LinearLayout>(R.id.global_pause_container).visibility = View.VISIBLE
                findViewById<Switch>(R.id.global_pause_switch).isChecked = it
            }
        }

        // Non-null data reveals the developer panel and fills three text fields, with deviceId
        // converted by toString. Null only hides the panel and leaves any earlier text in the
        // hidden views.
        viewModel.developerDataLiveData.observe(this) {
            if (it != null) {
                findViewById<LinearLayout>(R.id.develop_settings).visibility = View.VISIBLE
                findViewById<TextView>(R.id.intercom_id_content_view).text = it.intercomId
                findViewById<TextView>(R.id.device_id_content_view).text = it.deviceId.toString()
                findViewById<TextView>(R.id.device_token_content_view).text = it.deviceToken
            }
            else {
                findViewById<LinearLayout>(R.id.develop_settings).visibility = View.GONE
            }
        }
    }

}
